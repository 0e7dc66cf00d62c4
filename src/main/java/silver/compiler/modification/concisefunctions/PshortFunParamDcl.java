/*
 * Describes a value declaration built from a name string (fn) and a type (ty), with sourceGrammar
 * and sourceLocation annotations. Other code builds it through the factory, through
 * constructDirect, or by reifying an AST. initProductionAttributeDefinitions fills the shared
 * static synthesizedAttributes table that every instance reads through getSynthesized, so it must
 * run before any attribute is demanded. Children are held as possibly lazy objects and replaced by
 * their forced values on first access, and the node never forwards.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * A ValueDclInfo production with two children and two annotations; its attribute equations are
 * shared by all instances through the static tables below, while each instance holds only its own
 * children and annotations.
 */
public final class PshortFunParamDcl extends NValueDclInfo {
  /**
   * Child indices used by getChild, getChildLazy, isChildDecorable and the attribute equations; fn
   * is 0 and ty is 1, matching the order of childNames and childTypes.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final String[] childNames = { "fn", "ty" };
  /**
   * The fn entry is null while ty names its nonterminal type, which lines up with isChildDecorable
   * reporting only ty as decorable.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
  /**
   * Sizes every per-local table below; the count is read from Init, so these arrays have the same
   * length as occurs_local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One slot per child; only the ty slot gets an inherited-attribute array, sized by NType's
   * inherited count, because fn is a plain string that is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  static {
    childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];

  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes even though hasForward is false, so callers that
   * iterate it see an array sized by ValueDclInfo's inherited count.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A -1 entry for each of the two children, meaning neither child is tied to an inherited-context
   * type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Runtime type information for this production: it rebuilds nodes from an AST or from plain
   * arrays, and it reports the name, the type signature, and the child and annotation counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamDcl> {
    public Prodleton() {}

    @Override
    public PshortFunParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // Fails when the caller expects a type that cannot unify with ValueDclInfo, for example when
      // it asks this AST to produce a Type.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamDcl AST.");

      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl" +
            " expected 2 child(ren), but got " + childASTs.length + ".");
      // The annotation names must equal this array element by element and in this order, because
      // the ia_ indices above read annotationASTs by position; a reordered or partial list is
      // rejected even when the names are right.
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl" +
            " expected " + Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_fn;
      try {
        // Each child is reified against its declared type; a failure is rethrown as a trace
        // exception that names this production and the child, so nested errors show the path
        // through the AST.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "fn", 2, 0, e);
      }
      Object c_ty;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "ty", 2, 1, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Goes through the constructor that passes no origin and sets the unique flag to false.
      return new PshortFunParamDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PshortFunParamDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_fn = children[counter];
      counter++;
      Object c_ty = children[counter];
      counter++;

      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annotations[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annotations[counter];
      counter++;

      return new PshortFunParamDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature matching Factory.getType: two children, then the named
      // annotations after the semicolon.
      return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PshortFunParamDcl> prodleton = new Prodleton();

  /**
   * Holds either a thunk or an already forced value; the getters overwrite it with the forced
   * value.
   */
  private Object child_fn;
  private Object child_ty;

  /**
   * Every other constructor delegates here; the unique flag and both annotations go to the
   * superclass, and the children are stored exactly as given, possibly unevaluated.
   */
  public PshortFunParamDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_ty = c_ty;
  }

  public PshortFunParamDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PshortFunParamDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PshortFunParamDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls, and
   * getChildLazy, see the forced StringCatter instead of re-running the thunk.
   */
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_fn, casting the forced value to NType.
   */
  @SuppressWarnings("unchecked")
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }

  /**
   * Copies the node with new annotations, keeping the children as stored, lazy or not; a null
   * array returns this node itself, and a null entry keeps that annotation's current value.
   */
  @Override
  public final PshortFunParamDcl updateAnnos(final Object[] annotations) {
    assert(!isUnique);
    if (annotations == null)
      return this;
    assert(annotations.length == 2);
    // Example: annotations {null, loc} keeps the existing sourceGrammar and replaces only
    // sourceLocation with loc.
    return new PshortFunParamDcl(this.child_fn, this.child_ty, annotations[0] != null ? annotations[0] : anno_silver_compiler_definition_env_sourceGrammar, annotations[1] != null ? annotations[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_fn:
        return false;
      case i_ty:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_fn:
        return getChild_fn();
      case i_ty:
        return getChild_ty();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_fn:
        return child_fn;
      case i_ty:
        return child_ty;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PshortFunParamDcl(this.child_fn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Installs the equations for fullName, isEqual, typeScheme and the four dispatcher attributes
   * into the shared synthesizedAttributes table, indexed by the slot numbers defined on
   * ValueDclInfo in the env and core Init classes.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child returned as is, so a declaration with fn "x" has fullName "x".
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fn);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(17), Integer.valueOf(21), Integer.valueOf(19), Integer.valueOf(600), Integer.valueOf(602));
      }

    };
    // isEqual compares this declaration with the one supplied as the inherited compareTo
    // attribute; the result is true only when that one is the same production, or forwards to it,
    // and both the names and the types are equal.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override 
          public final Boolean eval() {
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override 
              public final DecoratedNode eval() {
                // The other declaration comes from the compareTo inherited attribute and is
                // evaluated once, when the pattern match starts.
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
              @Override 
              public final Boolean eval() {
                // The fallback result when the other value never matches this production; it
                // evaluates to false.
                Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override 
                  public final Boolean eval() {
                    return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                      @Override 
                      public final Boolean eval() {
                        new Thunk(new Thunk.Evaluable<Boolean>() {
                          @Override 
                          public final Boolean eval() {
                            return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:22:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                // Matches the scrutinee against this production; when it fails, it follows the
                // forwarding chain one step per loop turn until either a match is found or a node
                // without a forward is reached.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      Node matchPrimRes;
                      final DecoratedNode scrutinee = scrutineeIter;
                      matchPrimRes = scrutinee.getNode();
                      // A matching node's children are bound lazily: fn without decoration and ty
                      // in decorated form, so they are evaluated only when the comparison needs
                      // them.
                      if (matchPrimRes instanceof PshortFunParamDcl) {
                        Thunk<StringCatter> fnPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override 
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        });
                        Thunk<DecoratedNode> tyPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override 
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                          @Override 
                          public final Boolean eval() {
                            Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override 
                              public final Boolean eval() {
                                return matchFail.eval();
                              }
                            });
                            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                              @Override 
                              public final Boolean eval() {
                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                  @Override 
                                  public final Boolean eval() {
                                    return innerMatchFail.eval();
                                  }
                                });
                                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                  @Override 
                                  public final Boolean eval() {
                                    Thunk<DecoratedNode> ty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                      @Override 
                                      public final DecoratedNode eval() {
                                        return tyPv.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                      @Override 
                                      public final Boolean eval() {
                                        Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          @Override 
                                          public final StringCatter eval() {
                                            return fnPv.eval();
                                          }
                                        });
                                        // The names are compared first with String equality, and
                                        // because && short-circuits, the types are compared only
                                        // when the names match; for example "f" against "g"
                                        // returns false without touching either ty.
                                        return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_fn), fn2}, null) && new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                          @Override 
                                          public final Object eval() {
                                            // Each decorated ty is turned back into a plain Type
                                            // with new before the Type equality instance compares
                                            // the two sides.
                                            return Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ty)));
                                          }
                                        }), new Thunk(new Thunk.Evaluable() {
                                          @Override 
                                          public final Object eval() {
                                            return Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ty2));
                                          }
                                        })}, null);
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // A non-matching node with no forward ends the search with the fallback
                      // false; otherwise the loop retries with its forward.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(20), Integer.valueOf(606), Integer.valueOf(624));
      }

    };
    // typeScheme wraps the ty child, undecorated, in a monoType, so the declared type has no
    // quantified variables.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PmonoType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(19), Integer.valueOf(24), Integer.valueOf(32), Integer.valueOf(645), Integer.valueOf(658));
      }

    };
    // References to this declaration are dispatched to the shortFunParamReference production's
    // factory.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PshortFunParamReference.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(22), Integer.valueOf(26), Integer.valueOf(44), Integer.valueOf(683), Integer.valueOf(705));
      }

    };
    // Value definitions, LHS definitions and translation-attribute LHS definitions against this
    // name are dispatched to the factories of productions named error, as this equation and the
    // next two show.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorValueDef.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(27), Integer.valueOf(22), Integer.valueOf(27), Integer.valueOf(35), Integer.valueOf(729), Integer.valueOf(742));
      }

    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(28), Integer.valueOf(25), Integer.valueOf(28), Integer.valueOf(36), Integer.valueOf(831), Integer.valueOf(842));
      }

    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorTransAttrDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(29), Integer.valueOf(30), Integer.valueOf(29), Integer.valueOf(50), Integer.valueOf(883), Integer.valueOf(903));
      }

    };

  }

  /**
   * Builds nodes from positional arrays and describes the production as a curried function type
   * for callers that work through the NodeFactory interface.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects at least two children and two annotations in declaration order; the origin context
      // is not used, and the node is created as non-unique.
      return new PshortFunParamDcl(false, children[0], children[1], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Read from the inside out: a function type with two positional children and the named
      // annotations sourceGrammar and sourceLocation, applied to String, Type, String and
      // Location, and returning ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
    }

  }

  /**
   * Shared factory instance that other code uses to construct this production without calling the
   * constructors directly.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  @Override
  public RTTIManager.Prodleton<PshortFunParamDcl> getProdleton() {
    return prodleton;
  }

}
