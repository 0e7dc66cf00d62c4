/*
 * Builds an environment scope that places a list of definitions, child ds, over an enclosing
 * environment, child e. A local attribute d folds ds into a Defs value. Most synthesized
 * attributes then join one of d's lists with the matching attribute of e: the tree attributes put
 * a tree built from d's list in front of e's tree, while prodDclList and dispatchDclList append
 * d's list before e's. occursTree passes e's value through unchanged. The attribute bodies live in
 * static tables that only initProductionAttributeDefinitions fills; until it runs, lookups in
 * those tables give null.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Ppair;

// Production
public final class PnewScopeEnv extends NEnv {
  /**
   * Child slot indices: ds is slot 0 and e is slot 1, and childNames and childTypes are indexed
   * the same way.
   */
  public static final int i_ds = 0;
  public static final int i_e = 1;
  public static final String[] childNames = {"ds", "e"};
  public static final String[] childTypes = {null, "silver:compiler:definition:env:Env"};
  /**
   * Size of every per-local table below, taken from the shared Init counter; the slot of the d
   * local must fall inside this count, or any access to it throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv;
  public static final String[] occurs_local = new String[PnewScopeEnv.num_local_attrs];
  /**
   * Synthesized attribute bodies, indexed by NEnv's attribute numbering; slots that
   * initProductionAttributeDefinitions does not set stay null, and getSynthesized returns that
   * null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
  /**
   * One row per child, indexed like i_ds and i_e; getChildInheritedAttributes returns whatever row
   * is stored.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Per-local tables, all sized num_local_attrs and read by key in the getters below; of these,
   * initProductionAttributeDefinitions writes only localAttributes.
   */
  public static final boolean[] localDecorable = new boolean[PnewScopeEnv.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnewScopeEnv.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnewScopeEnv.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnewScopeEnv.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {
    -1, // child ds
    -1, // child e
  };
  public static final int[] localInhContextTypeVars = new int[PnewScopeEnv.num_local_attrs];
  /**
   * Each child field holds either a pending thunk or, once its typed getter has demanded it, the
   * evaluated value itself.
   */
  private Object child_ds;
  private Object child_e;
  /**
   * Stores both children without evaluating them; nothing is demanded until a getter or an
   * attribute body asks for it.
   */
  public PnewScopeEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_ds = c_ds;
    this.child_e = c_e;
  }
  /**
   * The shorter constructors fill in defaults: a missing origin becomes null and a missing
   * isUniqueInvocation becomes false.
   */
  public PnewScopeEnv(final NOriginInfo origin, final Object c_ds, final Object c_e) {
    this(origin, false, c_ds, c_e);
  }
  public PnewScopeEnv(final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
    this(null, isUniqueInvocation, c_ds, c_e);
  }
  /**
   * Delegates through the origin-taking constructor, so it ends up as this(null, false, c_ds,
   * c_e).
   */
  public PnewScopeEnv(final Object c_ds, final Object c_e) {
    this(null, c_ds, c_e);
  }
  /**
   * Demands child ds, casts it to a ConsCell list, and writes it back into child_ds, so later
   * calls and getChildLazy see the evaluated list instead of running the thunk again; a value that
   * is not a ConsCell fails here with ClassCastException.
   */
  public final ConsCell getChild_ds() {
    final ConsCell result = (ConsCell) Util.demand(child_ds);
    this.child_ds = result;
    return result;
  }
  /**
   * Uses the same demand-and-cache scheme as getChild_ds, for the enclosing environment e cast to
   * NEnv.
   */
  public final NEnv getChild_e() {
    final NEnv result = (NEnv) Util.demand(child_e);
    this.child_e = result;
    return result;
  }
  /**
   * The production has no annotations, so a null array returns this node unchanged and only an
   * empty array is accepted (checked by assert, as is that the node is not unique). The copy
   * reuses the current child fields, whether they are still thunks or already evaluated, and gets
   * a null origin with isUniqueInvocation false.
   */
  public final PnewScopeEnv updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PnewScopeEnv(this.child_ds, this.child_e);
  }
  /**
   * Neither child is decorable: index 0, index 1 and any other index all give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  /**
   * Index 0 or 1 returns the child through its caching getter, so this call forces the thunk; any
   * other index gives null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_ds();
      case 1: return this.getChild_e();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it: a thunk before the first getChild call, the
   * evaluated value after it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_ds;
      case 1: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Always 2, matching childNames, Prodleton.getChildCount and the child count that reify checks.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The table getters here are plain lookups: an index past the table's length throws
   * ArrayIndexOutOfBoundsException, and an unset slot returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PnewScopeEnv.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PnewScopeEnv.occurs_local[index];
  }
  /**
   * Full grammar name of the production, the same string that Prodleton.getName and
   * Factory.toString return.
   */
  public String getName() {
    return "silver:compiler:definition:env:newScopeEnv";
  }
  /**
   * Every node of this production has the Env nonterminal as its type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:Env");
  }
  /**
   * Each body is a Lazy evaluated against the DecoratedNode being computed. It reaches child e
   * through childAsIs(1) and the d local through localDecorated. Values read from e sit inside
   * thunks, so e's attributes are only computed when that part of the result is inspected.
   */
  static void initProductionAttributeDefinitions() {
    // Local d folds the ds list with PconsDefs.factory, starting from a fresh PnilDefs, to get a
    // Defs node. Every attribute below except occursTree reads d, so this slot must be filled
    // before those bodies are evaluated.
    PnewScopeEnv.localAttributes[Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new Lazy() {
      // childAsIsLazy passes ds without forcing it, so the fold decides when the list is
      // evaluated.
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsDefs.factory, new PnilDefs(false), context.childAsIsLazy(i_ds))
        // Source location helper, to indicate runtime source location of attribute.
        );}
      // Span in Env.sv reported for this attribute when its evaluation fails; each body below has
      // its own such helper.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(87), Integer.valueOf(23), Integer.valueOf(87), Integer.valueOf(53), Integer.valueOf(3198), Integer.valueOf(3228));
      }
    };
    // typeTree is a ConsCell list: its head is a tree built from d's typeList and its tail is e's
    // typeTree. A scope nested in another scope therefore gives [innerTree, outerTree, rest of
    // outer], with the innermost scope first.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return new ConsCell(
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            // buildTree receives d's typeList as a thunk, so d is decorated and its list computed
            // only when the head is demanded.
            public final Object eval() {
              return
                // Function/Production Call
                PbuildTree.invoke(
                    // Suppress transformation on return values
                    new OriginContext(context.getNode(), null),
                    // The body of this child
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context
                          // Access to Local
                          .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                          .synthesized(Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs
                        );}
                    })
                );}
            })
        ,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            // The tail thunk reads the same attribute from child e, so forcing the head never
            // evaluates the enclosing scopes.
            public final Object eval() {
              return ((NEnv) context
              // Access to Child
              .childAsIs(1))
              .synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env
            );}
          })
        )                // Source location helper, to indicate runtime source location of attribute.
        ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(88), Integer.valueOf(17), Integer.valueOf(88), Integer.valueOf(52), Integer.valueOf(3247), Integer.valueOf(3282));
      }
    };
    // valueTree has the same layout as typeTree, with a tree built from d's valueList as the head.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return new ConsCell(
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
                // Function/Production Call
                PbuildTree.invoke(
                    // Suppress transformation on return values
                    new OriginContext(context.getNode(), null),
                    // The body of this child
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context
                          // Access to Local
                          .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                          .synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs
                        );}
                    })
                );}
            })
        ,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NEnv) context
              // Access to Child
              .childAsIs(1))
              .synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env
            );}
          })
        )                // Source location helper, to indicate runtime source location of attribute.
        ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(89), Integer.valueOf(18), Integer.valueOf(89), Integer.valueOf(55), Integer.valueOf(3302), Integer.valueOf(3339));
      }
    };
    // attrTree has the same layout again, with the head tree built from d's attrList.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return new ConsCell(
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
                // Function/Production Call
                PbuildTree.invoke(
                    // Suppress transformation on return values
                    new OriginContext(context.getNode(), null),
                    // The body of this child
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context
                          // Access to Local
                          .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                          .synthesized(Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs
                        );}
                    })
                );}
            })
        ,
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NEnv) context
              // Access to Child
              .childAsIs(1))
              .synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env
            );}
          })
        )                // Source location helper, to indicate runtime source location of attribute.
        ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(90), Integer.valueOf(17), Integer.valueOf(90), Integer.valueOf(52), Integer.valueOf(3358), Integer.valueOf(3393));
      }
    };
    // instTree uses PconsEnvTree instead of a bare ConsCell. Its first part applies the function
    // from global_mapFullnameDcls, set up with InstDclInfo's fullName, compareTo and isEqual, to
    // d's instList. Its second part is e's instTree, again read lazily.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return
          // Function/Production Call
          PconsEnvTree.invoke(
              // Suppress transformation on return values
              new OriginContext(context.getNode(), null),
              // The body of this child
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The global gives a Lazy that is evaluated and cast to a NodeFactory, then
                // invoked with a single positional argument and null named arguments.
                public final Object eval() {
                  // Function/Production Call
                  return ((NodeFactory) Util.uncheckedCast(
                  // Access to Global Value
                  Init.global_mapFullnameDcls(
                  // Access to Global Value
                  Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo, 
                  // Access to Global Value
                  Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo, 
                  // Access to Global Value
                  Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo
                  ).eval()))
                  .invoke(
                      // Suppress transformation on return values
                      new OriginContext(context.getNode(), null),
                      // The body of this child
                      new Object[]{
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return context
                              // Access to Local
                              .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                              .synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs
                            );}
                        })
                    }
                      , null);}
                })
            ,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NEnv) context
                  // Access to Child
                  .childAsIs(1))
                  .synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env
                );}
              })
            )
          // Source location helper, to indicate runtime source location of attribute.
          ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(92), Integer.valueOf(17), Integer.valueOf(92), Integer.valueOf(69), Integer.valueOf(3413), Integer.valueOf(3465));
      }
    };
    // prodOccursTree has the same shape as instTree, but the factory is set up with
    // ProductionAttrDclInfo's fullName, compareTo and isEqual and is given d's prodOccursList.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return
          // Function/Production Call
          PconsEnvTree.invoke(
              // Suppress transformation on return values
              new OriginContext(context.getNode(), null),
              // The body of this child
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Function/Production Call
                  return ((NodeFactory) Util.uncheckedCast(
                  // Access to Global Value
                  Init.global_mapFullnameDcls(
                  // Access to Global Value
                  Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo, 
                  // Access to Global Value
                  Init.silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo, 
                  // Access to Global Value
                  Init.silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo
                  ).eval()))
                  .invoke(
                      // Suppress transformation on return values
                      new OriginContext(context.getNode(), null),
                      // The body of this child
                      new Object[]{
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return context
                              // Access to Local
                              .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                              .synthesized(Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs
                            );}
                        })
                    }
                      , null);}
                })
            ,
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NEnv) context
                  // Access to Child
                  .childAsIs(1))
                  .synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env
                );}
              })
            )
          // Source location helper, to indicate runtime source location of attribute.
          ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(93), Integer.valueOf(23), Integer.valueOf(93), Integer.valueOf(87), Integer.valueOf(3490), Integer.valueOf(3554));
      }
    };
    // occursTree takes nothing from ds: it returns e's occursTree as is, so occurs entries carried
    // by ds do not appear in this attribute's result.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return ((NEnv) context
        // Access to Child
        .childAsIs(1))
        .synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env
        // Source location helper, to indicate runtime source location of attribute.
        );}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(94), Integer.valueOf(19), Integer.valueOf(94), Integer.valueOf(31), Integer.valueOf(3575), Integer.valueOf(3587));
      }
    };
    // The head of prodsForNtTree is PdirectBuildTree over pairs made from d's prodDclList, and the
    // tail is e's prodsForNtTree. Each ValueDclInfo dcl becomes pair(k, dcl). The key k comes from
    // decorating dcl and taking, in turn, its namedSignature, outputElement, typerep and typeName.
    // For example, a declaration whose output type has typeName T becomes pair(T, dcl).
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return new ConsCell(
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
                // Function/Production Call
                PdirectBuildTree.invoke(
                    // Suppress transformation on return values
                    new OriginContext(context.getNode(), null),
                    // The body of this child
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      // The list Functor's map applies the lambda to each element of d's
                      // prodDclList, and the resulting list of pairs reaches directBuildTree only
                      // as a thunk.
                      public final Object eval() {
                        return
                          // Function/Production Call
                          new Isilver_core_Functor_List().getMember_map()
                          .invoke(
                              // Suppress transformation on return values
                              new OriginContext(context.getNode(), null),
                              // The body of this child
                              new Object[]{new NodeFactory<NPair>() {
                                // The lambda's only argument, lambdaArgs[0], is the declaration.
                                // It is read twice, once to derive the key and once as the pair's
                                // second element, and every step decorates with the same context
                                // and no inherited attributes.
                                public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotation) {
                                  return
                                    // PPair
                                    new Ppair(
                                      false,
                                      // The body of this child
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return ((Decorable) originCtx.attrAccessCopy(
                                          (NType) ((Decorable)
                                          ((NNamedSignature) ((Decorable)
                                          // Access to lambda parameter
                                          Util.demandIndex(lambdaArgs, 0))
                                          .decorate(context, (Lazy[]) null, (Lazy) null)
                                          .synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo
                                          ))
                                          .synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature
                                          ))
                                          .decorate(context, (Lazy[]) null, (Lazy) null)
                                          .synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement
                                      )))
                                      .decorate(context, (Lazy[]) null, (Lazy) null)
                                      .synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type
                                    );}
                                    }),
                                      // The body of this child
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // Access to lambda parameter
                                          return Util.demandIndex(lambdaArgs, 0
                                        );}
                                      })
                                    )                          ;
                                }
                                // Lambda type is ValueDclInfo to Pair of String and ValueDclInfo,
                                // matching the pair built above.
                                public final TypeRep getType() {
                                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
                                }
                                public final String toString() {
                                  // Text shown for this lambda in traces and errors, giving its
                                  // position in the grammar.
                                  return "lambda at silver:compiler:definition:env:Env.sv:97:24";
                                }
                              }
                              , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                // The list argument to map is d's prodDclList, passed as a thunk
                                // after the lambda.
                                public final Object eval() {
                                  return context
                                    // Access to Local
                                    .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                                    .synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs
                                  );}
                              })}
                                , null);}
                          })
                      );}
                  })
              ,
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NEnv) context
                    // Access to Child
                    .childAsIs(1))
                    .synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env
                  );}
                })
              )                            // Source location helper, to indicate runtime source location of attribute.
              ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(97), Integer.valueOf(4), Integer.valueOf(98), Integer.valueOf(20), Integer.valueOf(3617), Integer.valueOf(3754));
      }
    };
    // prodDclList is a flat list rather than a stack of trees. d's list and e's list go to the
    // list append in that order, so this scope's declarations come before the enclosing ones: if d
    // gives [p1] and e gives [p2, p3], the result is [p1, p2, p3].
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return
          // Function/Production Call
          ((NodeFactory) Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          )
          .getMember_append()))
          .invoke(
              // Suppress transformation on return values
              new OriginContext(context.getNode(), null),
              // The body of this child
              new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context
                    // Access to Local
                    .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                    .synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs
                  );}
              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NEnv) context
                  // Access to Child
                  .childAsIs(1))
                  .synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env
                );}
              })}
                , null)                // Source location helper, to indicate runtime source location of attribute.
                ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(100), Integer.valueOf(20), Integer.valueOf(100), Integer.valueOf(50), Integer.valueOf(3777), Integer.valueOf(3807));
      }
    };
    // dispatchDclList uses the same append as prodDclList, over d's and e's dispatchDclList.
    PnewScopeEnv.synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Per-attribute state
        OriginContext originCtx = context.originCtx;
        // The body of this attribute
        return
          // Function/Production Call
          ((NodeFactory) Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          )
          .getMember_append()))
          .invoke(
              // Suppress transformation on return values
              new OriginContext(context.getNode(), null),
              // The body of this child
              new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context
                    // Access to Local
                    .localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)
                    .synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs
                  );}
              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NEnv) context
                  // Access to Child
                  .childAsIs(1))
                  .synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env
                );}
              })}
                , null)                // Source location helper, to indicate runtime source location of attribute.
                ;}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Env.sv"), Integer.valueOf(101), Integer.valueOf(24), Integer.valueOf(101), Integer.valueOf(62), Integer.valueOf(3833), Integer.valueOf(3871));
      }
    };
    return;
  }
  /**
   * Shared descriptor of this production for runtime reflection; getProdleton returns this same
   * instance.
   */
  public static final RTTIManager.Prodleton<PnewScopeEnv> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnewScopeEnv> {
    /**
     * Rebuilds a node from an AST. The checks run in order: the result type must unify with Env,
     * there must be exactly two children, and there must be no annotations; three child ASTs, for
     * example, give "expected 2 child(ren), but got 3.". Each child is then reified against its
     * expected type, [Def] for ds and Env for e.
     */
    public PnewScopeEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Env");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:newScopeEnv AST.");
      }
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:newScopeEnv expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
      };
      // Because the expected list is empty, any annotation name at all fails, while an empty array
      // passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:newScopeEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_ds = null;
      Object c_e = null;
      try {
        // A reify failure in a child is rethrown as ChildReifyTraceException, naming the
        // production, the child, the child count 2 and the child's index.
        c_ds = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "ds", 2, 0, e); }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "e", 2, 1, e); }
      return new PnewScopeEnv(
        c_ds,
        c_e
      );
    }
    /**
     * Takes the children in slot order, children[0] as ds and children[1] as e, and ignores annos;
     * a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public PnewScopeEnv constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object c_ds = children[counter]; counter++;
      final Object c_e = children[counter]; counter++;
      counter = 0;
      return new PnewScopeEnv(
        c_ds,
        c_e
      );
    }
    public String getName() { return "silver:compiler:definition:env:newScopeEnv"; }
    /**
     * Links the production to the descriptor of its nonterminal, Env.
     */
    public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
      return NEnv.nonterminalton;
    }
    /**
     * Signature text: the production returns an Env from a [Def] list and an Env.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:Def] silver:compiler:definition:env:Env)"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PnewScopeEnv.occurs_inh; }
    public String[] getChildNames() { return PnewScopeEnv.childNames; }
    public String[] getChildTypes() { return PnewScopeEnv.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PnewScopeEnv.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PnewScopeEnv> getProdleton() { return prodleton; }
  /**
   * Function value for this production; invoke ignores originCtx and annotations and builds a node
   * with a null origin and isUniqueInvocation false.
   */
  public static final NodeFactory<NEnv> factory = new Factory();
  public static final class Factory extends NodeFactory<NEnv> {
    public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnewScopeEnv(false, children[0], children[1]
      );
    }
    public final AppTypeRep getType() {
      // Curried function type with two parameters, [Def] and then Env, returning Env, which
      // matches getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
    }
    public final String toString() { return "silver:compiler:definition:env:newScopeEnv"; }
  }
}
