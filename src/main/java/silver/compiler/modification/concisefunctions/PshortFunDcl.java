/*
 * Declares one kind of value-declaration node whose only child is a named signature and which also
 * carries a source grammar and a source location as annotations. Attribute equations installed by
 * initProductionAttributeDefinitions go into static tables that every instance shares, and
 * getSynthesized reads from those tables, so they must be filled first. From those tables,
 * fullName, typeScheme and namedSignature all come from the signature child, and equality compares
 * signatures. The Prodleton rebuilds nodes from reflected ASTs after checking their shape, and the
 * Factory builds them from plain argument arrays.
 */
package silver.compiler.modification.concisefunctions;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.core.PfunctionReference;
import silver.compiler.definition.env.Isilver_core_Eq_silver_compiler_definition_env_NamedSignature;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PshortFunDcl extends silver.compiler.definition.env.NValueDclInfo {
  /**
   * Index of the signature child; it is used for childNames, for childASTs in reify and for
   * childAsIs lookups in the equations.
   */
  public static final int i_ns = 0;
  public static final String[] childNames = {
    "ns"
  };
  public static final String[] childTypes = {
    "silver:compiler:definition:env:NamedSignature"
  };
  /**
   * The local-attribute count comes from Init, and the arrays below are sized by it, so their
   * lengths always agree with one another.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute slots from Init; a slot that no equation
   * fills stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One row per child; the length is 1 because there is exactly one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PshortFunDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PshortFunDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PshortFunDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PshortFunDcl.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited count; this node never forwards, so these entries are
   * never consulted through evalForward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PshortFunDcl.num_local_attrs];

  /**
   * One entry per child, in child order; the only entry is -1.
   */
  public static final int[] childInhContextTypeVars = { -1
    };
  public static final int[] localInhContextTypeVars = new int[PshortFunDcl.num_local_attrs];

  /**
   * Holds either a ready NNamedSignature or a value still to be demanded; getChild_ns replaces the
   * second with the first.
   */
  private Object child_ns;

  /**
   * The main constructor; the other three fill in defaults by chaining here, with origin null and
   * isUniqueInvocation false when those are not given.
   */
  public PshortFunDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.child_ns = ns;
  }
  public PshortFunDcl(final NOriginInfo origin, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, ns, sourceGrammar, sourceLocation);
  }
  public PshortFunDcl(final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, ns, sourceGrammar, sourceLocation);
  }
  public PshortFunDcl(final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(null, ns, sourceGrammar, sourceLocation);
  }
  /**
   * Util.demand forces the stored value, and the result is written back into child_ns, so later
   * calls return the cached signature without evaluating it again.
   */
  public final NNamedSignature getChild_ns() {
    final NNamedSignature result = (NNamedSignature) Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }

  /**
   * Copies the node with new annotations; annos must have one entry per annotation, sourceGrammar
   * first and sourceLocation second.
   */
  public final PshortFunDcl updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    // A null array means there is nothing to change, so the same node is returned.
    if (annos == null) return this;
    assert(annos.length == 2);
    // A null entry keeps the current value; for example, {null, loc} keeps the grammar and
    // replaces only the location. The copy reuses child_ns as it stands, forced or not.
    return new PshortFunDcl(
      this.child_ns,
      annos[0]!=null?annos[0]:this.anno_silver_compiler_definition_env_sourceGrammar,
      annos[1]!=null?annos[1]:this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Every index, including the single child at 0, reports the child as not decorable.
    switch (index) {
      case 0:
        return false;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 forces the signature through getChild_ns; any other index has no child and yields
    // null.
    switch (index) {
      case 0:
        return this.getChild_ns();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns child_ns as stored, so it may still be unevaluated.
    switch (index) {
      case 0:
        return this.child_ns;
      default:
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared table filled by initProductionAttributeDefinitions; before that runs, every
    // slot returns null.
    return PshortFunDcl.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortFunDcl.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PshortFunDcl.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward always returns false, so callers must check it before calling this; reaching this
   * line means that check was skipped.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PshortFunDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PshortFunDcl.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PshortFunDcl.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PshortFunDcl.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return PshortFunDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunDcl";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /*
   * Attribute Definitions - silver_compiler_definition_env_ValueDclInfo
   */
  
  static final void initProductionAttributeDefinitions() {
    // isEqual: the node being compared against arrives as the inherited compareTo attribute, and
    // the result is true only when that node, or a node it forwards to, is a shortFunDcl with an
    // equal signature.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // The other node is read lazily, through the compareTo inherited attribute on this
            // context.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            
            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Evaluating matchFail yields false, so comparing against a node of another shape
                // gives false instead of an exception.
                final Thunk<	Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:6:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                
                // The scrutinee starts as the compareTo node and is then walked down its forward
                // chain.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      
                      // The first shortFunDcl found along the chain is the one compared; any
                      // earlier nodes in the chain are stepped past.
                      if (scrutineeNode instanceof PshortFunDcl) {
                        final Thunk<NNamedSignature> nsPattern = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                          public final NNamedSignature eval() {
                            // childAsIs(0) takes the other node's signature child without further
                            // decoration.
                            return (NNamedSignature)scrutinee.childAsIs(0);
                          }
                        });
                        
                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return matchFail.eval();
                              }
                            });
                            
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final Thunk<NNamedSignature> ns = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                                  public final NNamedSignature eval() {
                                    return nsPattern.eval();
                                  }
                                });
                                
                                // The Eq instance for NamedSignature compares this node's
                                // signature (passed lazily) with the other one; its boolean result
                                // is the value of isEqual.
                                return new Isilver_core_Eq_silver_compiler_definition_env_NamedSignature().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_ns), ns}, null).booleanValue();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      
                      // With no forward left to try, the shapes cannot match, and the result falls
                      // to matchFail, which is false.
                      if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
                      // Moves to the forwarded node and runs the loop again, so a node that
                      // forwards to a shortFunDcl still compares by signature.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      // Tells where this equation sits in the grammar source; the line and column here agree with
      // those in the pattern-failure message above.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(20), Integer.valueOf(133), Integer.valueOf(151));
      }
    };
    
    // fullName is not stored on this node; it is read from the fullName synthesized on the
    // signature child.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(17), Integer.valueOf(7), Integer.valueOf(28), Integer.valueOf(169), Integer.valueOf(180));
      }
    };
    
    // namedSignature returns the child itself, as it stands.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return context.childAsIs(i_ns);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(9), Integer.valueOf(23), Integer.valueOf(9), Integer.valueOf(25), Integer.valueOf(208), Integer.valueOf(210));
      }
    };
    
    // typeScheme is likewise taken from the signature child's own typeScheme.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // The child's NPolyType is passed through attrAccessCopy under a fresh origin context for
        // this node, not returned directly.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NNamedSignature)context.childAsIs(i_ns)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(10), Integer.valueOf(19), Integer.valueOf(10), Integer.valueOf(32), Integer.valueOf(231), Integer.valueOf(244));
      }
    };
    
    // References to this declaration are built with PfunctionReference's factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return PfunctionReference.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(22), Integer.valueOf(12), Integer.valueOf(39), Integer.valueOf(269), Integer.valueOf(286));
      }
    };
    
    // Each of the three dispatchers from here on returns a fixed factory, the same for every
    // instance and every context; this one is PerrorValueDef's.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return PerrorValueDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(22), Integer.valueOf(13), Integer.valueOf(35), Integer.valueOf(323), Integer.valueOf(336));
      }
    };
    
    // Left-hand sides of definitions go to PerrorDefLHS's factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return PerrorDefLHS.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(14), Integer.valueOf(25), Integer.valueOf(14), Integer.valueOf(36), Integer.valueOf(425), Integer.valueOf(436));
      }
    };
    
    // Left-hand sides of translation-attribute definitions go to PerrorTransAttrDefLHS's factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        return PerrorTransAttrDefLHS.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(30), Integer.valueOf(15), Integer.valueOf(50), Integer.valueOf(477), Integer.valueOf(497));
      }
    };
    
  }
  

  /**
   * A single shared Prodleton; getProdleton returns this same object for every instance.
   */
  public static final common.RTTIManager.Prodleton<PshortFunDcl> prodleton = new PshortFunDcl.Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortFunDcl> {
    public Prodleton() {
      
    }

    @Override
    public final PshortFunDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      
      // The requested type must unify with ValueDclInfo; otherwise both type names go into the
      // error.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunDcl AST.");
      }
      
      // Exactly one child AST is accepted; for example, two children give "expected 1 child(ren),
      // but got 2".
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] {
        "silver:compiler:definition:env:sourceGrammar",
        "silver:compiler:definition:env:sourceLocation"
      };
      
      // Arrays.equals is order-sensitive, so the names must arrive as sourceGrammar then
      // sourceLocation; the reversed order, or a missing name, is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_ns;
      try {
        // A failure while reifying the child is wrapped with the production name, the child name,
        // the child count and the index, so the error shows which child failed.
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[i_ns]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", childNames[i_ns], 1, i_ns, e);
      }
      
      Object a_sourceGrammar;
      try {
        // Annotation failures are wrapped the same way, naming the annotation instead of the
        // child.
        a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      Object a_sourceLocation;
      try {
        a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      return new PshortFunDcl(c_ns, a_sourceGrammar, a_sourceLocation);
    }

    /**
     * Reads children[0], annos[0] and annos[1] with no length checks, so children needs at least
     * one entry and annos at least two, or Java throws ArrayIndexOutOfBoundsException.
     */
    public final PshortFunDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object c_ns = children[counter];
      counter += 1;
      
      // The counter goes back to 0 because annotations are indexed in their own array, apart from
      // the children.
      counter = 0;
      final Object a_sourceGrammar = annos[counter];
      counter += 1;
      final Object a_sourceLocation = annos[counter];
      counter += 1;
      return new PshortFunDcl(c_ns, a_sourceGrammar, a_sourceLocation);
    }

    @Override
    public final String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunDcl";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public final int getChildCount() {
      return 1;
    }

    @Override
    public final int getAnnoCount() {
      return 2;
    }

    public final String[] getOccursInh() {
      return PshortFunDcl.occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return PshortFunDcl.childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return PshortFunDcl.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PshortFunDcl.childInheritedAttributes;
    }
    
  }

  @Override
  public final common.RTTIManager.Prodleton<PshortFunDcl> getProdleton() {
    return PshortFunDcl.prodleton;
  }
  
  public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();

  /**
   * Builds nodes when this production is called like a function; see invoke for how the argument
   * arrays are used.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
    public Factory() {}

    @Override
    public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The node is never unique here; children[0] is the signature, and annotations[0] and
      // annotations[1] are the grammar and the location, in the same order reify checks.
      return new PshortFunDcl(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The type is built by applying the function type to NamedSignature, then String, then
      // Location, with ValueDclInfo as the result; the annotation names are listed in the same
      // order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"sourceGrammar","sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:concisefunctions:shortFunDcl";
    }
  }
}
