/*
 * Represents an expression made of a token child followed by a child expression e. Its unparse is
 * a caret followed by e's unparse, and its meaning comes from forwarding to an application of the
 * qualified name silver:core:new with the decorated e as the single argument. Children are held as
 * lazy values and forced and cached on first access. Per-production attribute tables are static
 * arrays shared by every instance. The static initializer builds the factory and prodleton before
 * any instance is used. The unparse slot stays empty until initProductionAttributeDefinitions
 * runs.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PundecExpr extends NExpr {
  /**
   * Child indexes used by getChild, getChildLazy and the attribute tables: the token is child 0
   * and the expression e is child 1.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;
  public static final String[] childNames = { "_G_1", "e" };
  /**
   * The token child has no nonterminal type, so its entry is null. Only e carries a grammar type
   * name.
   */
  public static final String[] childTypes = { null,"silver:compiler:definition:core:Expr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child. Only row 1 (e) is allocated in the static block, because the token child
   * takes no inherited attributes and its row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, so neither child has an inherited-attribute context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized to every inherited attribute of Expr, so any inherited attribute defined for e has a
    // slot here.
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Main constructor; the other three chain into it. Children are stored as given, possibly as
   * unevaluated thunks, and are only forced by the getters.
   */
  public PundecExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_undec, final Object c_e) {
    super(origin, isUniqueInvocation);

    this.child_undec = c_undec;
    this.child_e = c_e;
  }
  /**
   * The shorter overloads default isUniqueInvocation to false and the origin to null.
   */
  public PundecExpr(final NOriginInfo origin, final Object c_undec, final Object c_e) {
    this(origin, false, c_undec, c_e);
  }
  public PundecExpr(final boolean isUniqueInvocation, final Object c_undec, final Object c_e) {
    this(null, isUniqueInvocation, c_undec, c_e);
  }
  public PundecExpr(final Object c_undec, final Object c_e) {
    this(null, c_undec, c_e);
  }

  private Object child_undec;
  /**
   * Forces the stored child with Util.demand and writes the result back into the field. Later
   * calls then return the cached token without evaluating the thunk again.
   */
  public final silver.compiler.definition.core.TUndec_t getChild__G_1() {
    // should be impossible to have a null child
    final silver.compiler.definition.core.TUndec_t tmp = (silver.compiler.definition.core.TUndec_t) common.Util.demand(child_undec);
    child_undec = tmp;
    return tmp;
  }

  private Object child_e;
  /**
   * Same demand-and-cache pattern as the token getter, so e is evaluated at most once per node.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // should be impossible to have a null child
    final silver.compiler.definition.core.NExpr tmp = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = tmp;
    return tmp;
  }

  @Override
  public final silver.compiler.definition.core.PundecExpr updateAnnos(final Object[] newAnnos) {
    // Annotations may only be replaced on a node that is not unique. The production declares no
    // annotations, so a non-null array must be empty.
    assert(!isUnique);

    if (newAnnos == null)
      return this;

    assert(newAnnos.length == 0);

    // Copies the raw child fields without forcing them. The copy is built through the constructor
    // that sets isUniqueInvocation to false.
    return new silver.compiler.definition.core.PundecExpr(this.origin, this.child_undec, this.child_e);
  }


  @Override
  public boolean isChildDecorable(final int i) {
    // Only e (index 1) is a decorable nonterminal child. The token and any out-of-range index
    // report false.
    switch (i) {
    case 0:
      return false;
    case 1:
      return true;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Forces children through their getters. getChildLazy below returns the raw fields instead,
    // and both return null for indexes other than 0 and 1.
    switch (i) {
    case 0:
      return this.getChild__G_1();
    case 1:
      return this.getChild_e();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return this.child_undec;
    case 1:
      return this.child_e;
    default:
      return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    case 1:
      // Locates e's decoration site inside the forward tree. The forward is an application whose
      // children are the function, "(", the argument list and ")", so child 2 is the one-argument
      // list, its child 0 is the present argument, and that argument's child 0 is the wrapper
      // holding e.
      return (common.DecoratedNode context) -> {
        return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
      };
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodOccursIndex) {
    return localInheritedAttributes[prodOccursIndex];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the same token and origin. e is replaced by the context's lazy
    // undecorated form, so e is not forced here.
    return new silver.compiler.definition.core.PundecExpr(this.origin, this.child_undec, context.childUndecoratedLazy(i_e));
  }


  @Override
  public boolean hasForward() {
    return true;
  }
  // forwards to silver:core:new(e)
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward tree bottom-up. The function part is a qualified name of three lower
    // identifiers, silver, core and new, joined by colons. The argument list holds only e. Every
    // subnode gets a fresh construction origin from this node, and the finished tree is passed to
    // duplicateForForwarding with this node as forward parent.
    return new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true,
      new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false,
        new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false,
          new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Each synthesized token gets a location from PfromMaybe. It receives a fixed Ploc
              // plus a thunk that asks for the parsed origin location of the ambient origin, and
              // that thunk is only evaluated if PfromMaybe needs it.
              return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(28), Integer.valueOf(796), Integer.valueOf(34), Integer.valueOf(26347), Integer.valueOf(26353)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(34), Integer.valueOf(796), Integer.valueOf(35), Integer.valueOf(26353), Integer.valueOf(26354)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }),
          new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false,
            new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(35), Integer.valueOf(796), Integer.valueOf(39), Integer.valueOf(26354), Integer.valueOf(26358)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(39), Integer.valueOf(796), Integer.valueOf(40), Integer.valueOf(26358), Integer.valueOf(26359)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false,
              new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TIdLower_t(new StringCatter("new"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(40), Integer.valueOf(796), Integer.valueOf(43), Integer.valueOf(26359), Integer.valueOf(26362)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))))),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(43), Integer.valueOf(796), Integer.valueOf(44), Integer.valueOf(26362), Integer.valueOf(26363)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      }),
      new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true,
        new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Passes the already decorated e, not a fresh copy, wrapped so it can sit in the
            // argument slot. getChildDecSite relies on this exact position in the tree.
            return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
          }
        }))),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(796), Integer.valueOf(53), Integer.valueOf(796), Integer.valueOf(54), Integer.valueOf(26372), Integer.valueOf(26373)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
            }
          }))));
        }
      })).duplicateForForwarding(context.getNode(), "Expr.sv:796:14");

  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array, so any entry set there applies to every instance of this
    // production.
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }




  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  /**
   * Local attribute lookups index the static tables sized by num_local_attrs. An index outside
   * that range throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.core.PundecExpr> getProdleton() {
    // Returns the single shared prodleton created in the static initializer.
    return PundecExpr.prodleton;
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:undecExpr";
  }
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on every call; the production always has the nonterminal type
    // Expr.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  @Override
  public silver.compiler.definition.core.NExpr duplicate(final common.Node newForwardParent, final common.ConsCell origNotes) {
    final silver.core.NOriginInfo oi;
    // With a forward parent the new origin records both this node and the redex; without one it
    // records only this node. Both variants carry origNotes and SET_AT_NEW_OIT.
    if (newForwardParent != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, newForwardParent, origNotes, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
    // Deep-copies only e, recursively and with no forward parent, which forces e if it was still a
    // thunk. The token child is shared as is.
    return new silver.compiler.definition.core.PundecExpr(oi, this.isUnique, this.child_undec, this.getChild_e().duplicate((Node) null, origNotes));
  }
  @Override
  public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Keeps both child fields unevaluated and keeps isUnique, changing only the origin
    // information.
    return new silver.compiler.definition.core.PundecExpr(oi, this.isUnique, this.child_undec, this.child_e);
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory;
  public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public Factory() {}
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children in order: token, then e. annotations is ignored since the production has
      // none, and the new node is never marked as a unique invocation.
      return new silver.compiler.definition.core.PundecExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type representation: a two-argument function type applied to Undec_t, then Expr,
      // then the result Expr. It matches the type unparse given by the prodleton.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {} 
        ), new BaseTypeRep("silver:compiler:definition:core:Undec_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:undecExpr";
    }
  }


  public static final RTTIManager.Prodleton<PundecExpr> prodleton;
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PundecExpr> {
    public Prodleton() {}
    @Override
    public final silver.compiler.definition.core.PundecExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Validation runs in order: the result type must unify with Expr, exactly two child ASTs
      // must be present, and the annotation list must be empty. Each failure throws SilverError
      // before any child is reified.
      assert annoNames.length == annoASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecExpr AST.");
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:undecExpr expected 2 child(ren), but got "+ Integer.toString(childASTs.length) + ".");
      String[] expectedAnnos = new String[] {  };
      if(!Arrays.equals(annoNames, expectedAnnos)) 
          throw new SilverError("Production silver:compiler:definition:core:undecExpr expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      Object c_undec;
      try {
        // Each child is reified against its own declared type. A failure is rethrown with the
        // production name, child name, child count 2 and the child's index, so errors point at the
        // offending child.
        c_undec = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Undec_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "_G_1", 2, 0, e);
      }
      Object c_e;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "e", 2, 1, e);
      }
      // The resulting node's origin marks it as coming from reification of origAST, which
      // distinguishes it from nodes created by normal construction.
      return new silver.compiler.definition.core.PundecExpr(
        new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
        c_undec, c_e);
    }
    @Override
    public final silver.compiler.definition.core.PundecExpr constructDirect(final Object[] children, final Object[] annos) {
      // off moves through children in child order, so they must hold the token first and then e.
      int off = 0;
      Object c_undec = children[off++];
      Object c_e = children[off++];
      off = 0;
      // Uses the two-argument constructor, so the node gets a null origin and is not unique. annos
      // is ignored.
      return new silver.compiler.definition.core.PundecExpr(c_undec, c_e);
    }
    public final String getName() {
      return "silver:compiler:definition:core:undecExpr";
    }
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Written as result ::= children, listing the token type before Expr in the same order as
      // childNames.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Undec_t silver:compiler:definition:core:Expr)";
    }
    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PundecExpr.occurs_inh;
    }
    public String[] getChildNames() {
      return PundecExpr.childNames;
    }
    public String[] getChildTypes() {
      return PundecExpr.childTypes;
    }
    @SuppressWarnings("unchecked")
    public common.Lazy[][] getChildInheritedAttributes() {
      return PundecExpr.childInheritedAttributes;
    }
  }



  /**
   * Until this runs, the unparse slot in synthesizedAttributes is null and getSynthesized returns
   * null for it. It fills only that one slot.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is "^" followed by the unparse of e
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.PundecExpr.Lazy_silver_langutil_unparse_0__ON__silver_compiler_definition_core_undecExpr();
 
  }

  private static final class Lazy_silver_langutil_unparse_0__ON__silver_compiler_definition_core_undecExpr implements common.Lazy {
    public Lazy_silver_langutil_unparse_0__ON__silver_compiler_definition_core_undecExpr() {
      super();
    }
    @Override
    public final Object eval(final common.DecoratedNode ctx) {
      common.OriginContext originCtx = ctx.originCtx;
      // Decorates child 1 (e) through the context, reads its unparse and casts it to StringCatter.
      // For example, if e unparses to "x", the result is "^x".
      return new common.StringCatter(new common.StringCatter("^"), (common.StringCatter)ctx.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      // Reports a fixed location in the Expr grammar file for this attribute definition,
      // independent of the node being evaluated.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(794), Integer.valueOf(16), Integer.valueOf(794), Integer.valueOf(32), Integer.valueOf(26300), Integer.valueOf(26316));
    }
  }
}
