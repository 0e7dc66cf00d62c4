/*
 * Represents one type class declaration in the abstract syntax tree and defines the attribute
 * equations that give it meaning. It has eight children: the keyword, a constraint list, the
 * context arrow, the class name, a type expression, the two braces and the class body. Only the
 * constraint list, name, type expression and body are decorated. Children are held as lazy values
 * and replaced by their forced value the first time a getter demands them. The static tables of
 * equations start empty and are filled once by initProductionAttributeDefinitions. That method
 * defines the unparse text, the local attributes fName, tv, supers and boundVars, and its pieces
 * of the defs and errors collections. It also supplies the environments and contexts that the
 * constraint list, name, type expression and body inherit. Factory and Prodleton build nodes from
 * a child array or from reified ASTs, in the same child order as the constructor.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassDef;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassPos;
import silver.compiler.definition.type.syntax.PtransitiveSuperContexts;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PcatMaybes;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PindexOf;
import silver.core.PisLower;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Each instance holds only its eight children and its origin. All attribute equations live in
 * static arrays indexed by attribute number, so every instance shares them and reads them through
 * the getter overrides below.
 */
public final class PtypeClassDcl extends NAGDcl {
/**
 * Child indices follow the constructor argument order, and every switch below uses the same
 * numbering. Names starting with _G_ belong to the terminal children (keyword, arrow and braces);
 * the others name the nonterminal children that get decorated.
 */
public static final int i__G_7 = 0;
public static final int i_cl = 1;
public static final int i__G_5 = 2;
public static final int i_id = 3;
public static final int i_var = 4;
public static final int i__G_2 = 5;
public static final int i_body = 6;
public static final int i__G_0 = 7;
/**
 * Parallel to the index constants: childNames[i] names child i. In childTypes the terminal slots
 * are null, and the nonterminal slots give the fully qualified nonterminal name used when that
 * child is reified.
 */
public static final String[] childNames = new String[] { "_G_7", "cl", "_G_5", "id", "var", "_G_2", "body", "_G_0" };
public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null };
/**
 * Number of local attributes on this production; it sizes every local table below, and the Init
 * indices used in initProductionAttributeDefinitions must fall inside it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl;
/**
 * Names of the local attributes by index, returned by getNameOfLocalAttr; this array starts filled
 * with nulls.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations for this production, indexed by the AGDcl-wide attribute numbers; a slot
 * stays null until initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only rows 1, 3, 4 and 6 get arrays, matching the four children
 * isChildDecorable reports as decorable; the terminal rows stay null, so asking
 * getChildInheritedAttributes for them returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static  {
  // Each row is sized by the inherited attribute count of that child's nonterminal, so the
  // equations set later can be stored at the child's own attribute indices.
  childInheritedAttributes[i_cl] = new Lazy[NConstraintList.num_inh_attrs];
  childInheritedAttributes[i_id] = new Lazy[NQNameType.num_inh_attrs];
  childInheritedAttributes[i_var] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[i_body] = new Lazy[NClassBody.num_inh_attrs];
}
/**
 * Local-attribute tables, all sized by num_local_attrs and read by the matching getters; entries
 * not set in initProductionAttributeDefinitions stay false or null.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * The production never forwards, so these forward equations are kept only to satisfy
 * getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every child is marked with -1 in this table, all eight of them.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either an unevaluated lazy value or, after its getter has run once, the
 * demanded value itself.
 */
private Object child_classKwd;
private Object child_cl;
private Object child_ctxArrow;
private Object child_id;
private Object child_var;
private Object child_lcurly;
private Object child_body;
private Object child_rcurly;
/**
 * Main constructor. It stores the eight children as given, without forcing or checking them, and
 * passes origin and the uniqueness flag to NAGDcl.
 */
public PtypeClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_classKwd, final Object c_cl, final Object c_ctxArrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
  super(origin,isUniqueInvocation);
  this.child_classKwd = c_classKwd;
  this.child_cl = c_cl;
  this.child_ctxArrow = c_ctxArrow;
  this.child_id = c_id;
  this.child_var = c_var;
  this.child_lcurly = c_lcurly;
  this.child_body = c_body;
  this.child_rcurly = c_rcurly;
}
/**
 * Shorthand for a node that is not a unique invocation.
 */
public PtypeClassDcl(final NOriginInfo origin, final Object c_classKwd, final Object c_cl, final Object c_ctxArrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
  this(origin,false,c_classKwd,c_cl,c_ctxArrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
}
/**
 * Shorthand for a node with a null origin.
 */
public PtypeClassDcl(final boolean isUniqueInvocation, final Object c_classKwd, final Object c_cl, final Object c_ctxArrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
  this(null,isUniqueInvocation,c_classKwd,c_cl,c_ctxArrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
}
/**
 * Shorthand with null origin and a non-unique invocation; constructDirect uses it.
 */
public PtypeClassDcl(final Object c_classKwd, final Object c_cl, final Object c_ctxArrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
  this(null,false,c_classKwd,c_cl,c_ctxArrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
}
/**
 * The getter pattern used for all eight children: demand the stored value, cast it to the child's
 * expected type, and write it back so later calls and getChildLazy see the forced value. A stored
 * value of the wrong type fails here with a ClassCastException.
 */
public final TClass_kwd getChild__G_7() {
  final TClass_kwd result = (TClass_kwd)common.Util.demand(this.child_classKwd);
  this.child_classKwd = result;
  return result;
}
public final NConstraintList getChild_cl() {
  final NConstraintList result = (NConstraintList)common.Util.demand(this.child_cl);
  this.child_cl = result;
  return result;
}
public final TCtxArrow_t getChild__G_5() {
  final TCtxArrow_t result = (TCtxArrow_t)common.Util.demand(this.child_ctxArrow);
  this.child_ctxArrow = result;
  return result;
}
public final NQNameType getChild_id() {
  final NQNameType result = (NQNameType)common.Util.demand(this.child_id);
  this.child_id = result;
  return result;
}
public final NTypeExpr getChild_var() {
  final NTypeExpr result = (NTypeExpr)common.Util.demand(this.child_var);
  this.child_var = result;
  return result;
}
public final TLCurly_t getChild__G_2() {
  final TLCurly_t result = (TLCurly_t)common.Util.demand(this.child_lcurly);
  this.child_lcurly = result;
  return result;
}
public final NClassBody getChild_body() {
  final NClassBody result = (NClassBody)common.Util.demand(this.child_body);
  this.child_body = result;
  return result;
}
public final TRCurly_t getChild__G_0() {
  final TRCurly_t result = (TRCurly_t)common.Util.demand(this.child_rcurly);
  this.child_rcurly = result;
  return result;
}
@Override()
public final PtypeClassDcl updateAnnos(final Object[] annos) {
  // The assertion rejects unique nodes. A null array returns this node unchanged. Otherwise the
  // array must be empty, because the production declares no annotations, and a copy is made that
  // keeps the origin and the current child values but is always built as non-unique.
  assert !this.isUnique;
  if (annos == null) return this;
  assert annos.length == 0;
  return new PtypeClassDcl(this.origin, this.child_classKwd, this.child_cl, this.child_ctxArrow, this.child_id, this.child_var, this.child_lcurly, this.child_body, this.child_rcurly);
}
@Override()
public boolean isChildDecorable(final int index) {
  // True exactly for the nonterminal children 1, 3, 4 and 6; the four terminals and any
  // out-of-range index return false.
  switch(index) {
  case 0: return false;
  case 1: return true;
  case 2: return false;
  case 3: return true;
  case 4: return true;
  case 5: return false;
  case 6: return true;
  case 7: return false;
  default: return false;
  }
}
@Override()
public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild__G_7();
  case 1: return this.getChild_cl();
  case 2: return this.getChild__G_5();
  case 3: return this.getChild_id();
  case 4: return this.getChild_var();
  case 5: return this.getChild__G_2();
  case 6: return this.getChild_body();
  case 7: return this.getChild__G_0();
  default: return null;
  }
}
@Override()
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.child_classKwd;
  case 1: return this.child_cl;
  case 2: return this.child_ctxArrow;
  case 3: return this.child_id;
  case 4: return this.child_var;
  case 5: return this.child_lcurly;
  case 6: return this.child_body;
  case 7: return this.child_rcurly;
  default: return null;
  }
}
@Override()
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
@Override()
public final int getNumberOfChildren() {
  return 8;
}
@Override()
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
@Override()
public common.Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
@Override()
public common.Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
@Override()
public Node evalUndecorate(final DecoratedNode dn) {
  return new PtypeClassDcl(this.origin, this.child_classKwd, dn.childUndecoratedLazy(1), this.child_ctxArrow, dn.childUndecoratedLazy(3), dn.childUndecoratedLazy(4), this.child_lcurly, dn.childUndecoratedLazy(6), this.child_rcurly);
}
@Override()
public boolean hasForward() {
  return false;
}
@Override()
public Node evalForward(final DecoratedNode dn) {
  throw new SilverInternalError("Production silver:compiler:definition:core:typeClassDcl erroneously claimed to forward");
}
@Override()
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override()
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
@Override()
public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}
@Override()
public common.Lazy getLocal(final int index) {
  return localAttributes[index];
}
@Override()
public common.Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}
@Override()
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override()
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override()
public String getName() {
  return "silver:compiler:definition:core:typeClassDcl";
}
@Override()
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PtypeClassDcl(oi, this.isUnique, this.child_classKwd, this.getChild_cl().duplicate(null, notes), this.child_ctxArrow, this.getChild_id().duplicate(null, notes), this.getChild_var().duplicate(null, notes), this.child_lcurly, this.getChild_body().duplicate(null, notes), this.child_rcurly);
}
@Override()
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  return new PtypeClassDcl(oi, this.isUnique, this.child_classKwd, this.child_cl, this.child_ctxArrow, this.child_id, this.child_var, this.child_lcurly, this.child_body, this.child_rcurly);
}
@Override()
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
/**
 * Builds nodes from a positional child array. children[0] through children[7] map to keyword,
 * constraint list, arrow, name, type expression, left brace, body and right brace. The annotation
 * array is ignored, and the origin is a new construction origin taken from originCtx.
 */
public static final class Factory extends NodeFactory<NAGDcl> {
  @Override()
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtypeClassDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }
  @Override()
  public final AppTypeRep getType() {
    // Curried type: an eight-argument function type applied in turn to each child type in index
    // order, with AGDcl last as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Class_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  @Override()
  public final String toString() {
    return "silver:compiler:definition:core:typeClassDcl";
  }
}
/**
 * Shared singletons: prodleton serves reflection and reification, and factory serves positional
 * construction.
 */
public static final RTTIManager.Prodleton<PtypeClassDcl> prodleton = new Prodleton();
public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeClassDcl> {
  @Override()
  public final PtypeClassDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if( !common.TypeRep.unify(resultType, givenType) ) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:typeClassDcl AST.");
    }
    if( childASTs.length != 8 ) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:typeClassDcl expected 8 child(ren), but got " + childASTs.length + ".");
    }
    // The expected annotation list is empty, so any non-empty annotationNames array fails this
    // equality check and raises a SilverError.
    String[] expectedAnnotationNames = new String[0];
    if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:core:typeClassDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_classKwd = null;
    try {
      c_classKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_7", 8, 0, e); }
    Object c_cl = null;
    try {
      c_cl = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "cl", 8, 1, e); }
    Object c_ctxArrow = null;
    try {
      c_ctxArrow = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_5", 8, 2, e); }
    Object c_id = null;
    try {
      c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "id", 8, 3, e); }
    Object c_var = null;
    try {
      c_var = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "var", 8, 4, e); }
    Object c_lcurly = null;
    try {
      c_lcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_2", 8, 5, e); }
    Object c_body = null;
    try {
      c_body = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[6]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "body", 8, 6, e); }
    Object c_rcurly = null;
    try {
      c_rcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_0", 8, 7, e); }
    // The origin records the original AST, the rules and the reification origin type, so nodes
    // built here can be told apart from ones built by the factory.
    return new silver.compiler.definition.core.PtypeClassDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_classKwd, c_cl, c_ctxArrow, c_id, c_var, c_lcurly, c_body, c_rcurly);
  }
  @Override()
  public final PtypeClassDcl constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    final Object c_classKwd = children[counter];
    counter++;
    final Object c_cl = children[counter];
    counter++;
    final Object c_ctxArrow = children[counter];
    counter++;
    final Object c_id = children[counter];
    counter++;
    final Object c_var = children[counter];
    counter++;
    final Object c_lcurly = children[counter];
    counter++;
    final Object c_body = children[counter];
    counter++;
    final Object c_rcurly = children[counter];
    counter++;
    counter = 0;
    return new PtypeClassDcl(c_classKwd, c_cl, c_ctxArrow, c_id, c_var, c_lcurly, c_body, c_rcurly);
  }
  @Override()
  public final String getName() {
    return "silver:compiler:definition:core:typeClassDcl";
  }
  @Override()
  public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }
  @Override()
  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Class_kwd silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ClassBody silver:compiler:definition:core:RCurly_t)";
  }
  @Override()
  public final int getChildCount() {
    return 8;
  }
  @Override()
  public final int getAnnoCount() {
    return 0;
  }
  /**
   * Returns the inherited attribute names from the enclosing class's occurs_inh table.
   */
  public final String[] getOccursInh() {
    return PtypeClassDcl.occurs_inh;
  }
  @Override()
  public final String[] getChildNames() {
    return PtypeClassDcl.childNames;
  }
  @Override()
  public final String[] getChildTypes() {
    return PtypeClassDcl.childTypes;
  }
  @Override()
  public final Lazy[][] getChildInheritedAttributes() {
    return PtypeClassDcl.childInheritedAttributes;
  }
}
@Override()
public RTTIManager.Prodleton<PtypeClassDcl> getProdleton() {
  return prodleton;
}
@SuppressWarnings(value={"unchecked", "rawtypes"})
static void initProductionAttributeDefinitions() {
  // The unparse text is built from the children's unparse values with fixed separators: "class ",
  // constraints, " => ", name, " ", type, a newline-wrapped brace, body and a closing newline
  // brace. For example, constraints "Eq a", name "Ord", type "a" and body "x" give "class Eq a =>
  // Ord a\n{\nx\n}". The " => " separator is emitted even when the constraint text is empty.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("class "), new StringCatter(((StringCatter)context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)), new StringCatter(new StringCatter(" "), new StringCatter(((StringCatter)context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter("\n{\n"), new StringCatter(((StringCatter)context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody)), new StringCatter("\n}")))))))));
    }
    // Each equation object in this method pairs eval with a getSourceLocation that returns a fixed
    // Ploc built only from literals, so it never depends on the node being decorated.
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(8), Integer.valueOf(93), Integer.valueOf(296), Integer.valueOf(373));
    }
  };
  // fName is the grammar name, then a colon, then the class name from the id child. For example,
  // grammar "a:b" and name "Foo" give "a:b:Foo". Both appends take lazy arguments, so the name is
  // computed only when the text is actually used.
  localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
          public final Object eval()
            {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
            }
        })}, null);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(64), Integer.valueOf(407), Integer.valueOf(440));
    }
  };
  // The local attribute tv. It is wrapped in several thunks, but each one is evaluated straight
  // away, so the value is computed when the attribute is demanded.
  localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // the first free variable of the class type, or a fresh variable of kind * if it has none
      return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
          public final NTyVar eval()
            {
              // matchExpr is the list of free variables of the type that the var child denotes.
              // That type is copied and decorated with this node as its parent in order to read
              // freeVariables.
              final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
                  public final ConsCell eval()
                    {
                      return (ConsCell)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
                    }
                });
              return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                  public final NTyVar eval()
                    {
                      // Fallback for an empty free-variable list. It returns a fresh type variable
                      // of star kind made through the global freshTyVar factory, so this branch
                      // does not fail.
                      final Thunk<NTyVar> matchFail = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                          public final NTyVar eval()
                            {
                              return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                  public final NTyVar eval()
                                    {
                                      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                          public final NTyVar eval()
                                            {
                                              return (NTyVar)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:12:4\n")));
                                            }
                                        });
                                      return (NTyVar)((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
                                    }
                                }).eval();
                            }
                        });
                      // The match tests only for nil. A non-empty list yields its head, so free
                      // variables [a, b] give a, and any further variables are dropped. An empty
                      // list falls through to matchFail.
                      return new PatternLazy<ConsCell, NTyVar>()  {
                        @Override()
                        public final NTyVar eval(final DecoratedNode context, final ConsCell scrutineeIter)
                          {
                            final ConsCell scrutinee = scrutineeIter;
                            if( !(scrutineeIter.nil()) ) {
                              final Thunk<NTyVar> patternVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                  public final NTyVar eval()
                                    {
                                      return (NTyVar)scrutinee.head();
                                    }
                                });
                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>()  {
                                  public final ConsCell eval()
                                    {
                                      return scrutinee.tail();
                                    }
                                });
                              // The nested thunks in this branch only forward to patternVar, so
                              // the result is the head of the scrutinee cast to a type variable.
                              return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                  public final NTyVar eval()
                                    {
                                      final Thunk<NTyVar> matchFailInner = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                          public final NTyVar eval()
                                            {
                                              return matchFail.eval();
                                            }
                                        });
                                      return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                          public final NTyVar eval()
                                            {
                                              new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                                  public final NTyVar eval()
                                                    {
                                                      return matchFailInner.eval();
                                                    }
                                                });
                                              return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                                  public final NTyVar eval()
                                                    {
                                                      final Thunk<NTyVar> v_proxy = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>()  {
                                                          public final NTyVar eval()
                                                            {
                                                              return patternVar.eval();
                                                            }
                                                        });
                                                      return v_proxy.eval();
                                                    }
                                                }).eval();
                                            }
                                        }).eval();
                                    }
                                }).eval();
                            }
                            // Reached only when the scrutinee is nil.
                            return matchFail.eval();
                          }
                      }.eval(context, matchExpr.eval());
                    }
                }).eval();
            }
        }).eval();
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(12), Integer.valueOf(4), Integer.valueOf(15), Integer.valueOf(7), Integer.valueOf(473), Integer.valueOf(566));
    }
  };
  // supers are the constraint list's contexts, used as the class's superclass contexts in the
  // classDef and as the body's frameContexts.
  localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(16), Integer.valueOf(33), Integer.valueOf(16), Integer.valueOf(44), Integer.valueOf(601), Integer.valueOf(612));
    }
  };
  // A one-element list holding tv. It is passed lazily, so tv is not computed until the list
  // element is read.
  localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_typeClassDcl] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new ConsCell(context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl), ConsCell.nil);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(17), Integer.valueOf(34), Integer.valueOf(17), Integer.valueOf(38), Integer.valueOf(695), Integer.valueOf(699));
    }
  };
  // The defs collection for AGDcl. The base contributed here is the classDef entry, consed onto
  // the body's own defs list, so the class comes first and the body's definitions follow.
  if( synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
            public final Object eval()
              {
                // Arguments to classDef, in order: grammar name, the id's name location, fName,
                // supers, tv, the kind of the class type and the body's classMembers. Each one is
                // lazy, so building the entry does not evaluate the type or the body.
                return PclassDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                        public final Object eval()
                          {
                            // The kind is found by copying the type that the var child denotes,
                            // decorating it with this node as parent and reading its kindrep.
                            return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                          }
                      }), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody));
              }
          }), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody));
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(19), Integer.valueOf(14), Integer.valueOf(19), Integer.valueOf(123), Integer.valueOf(718), Integer.valueOf(827));
      }
    });
  // Five error pieces follow. Each one first makes sure the shared errors collection object
  // exists, then adds one list; each list holds zero or one message, except the piece that passes
  // on the var child's errorsTyVars.
  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // indexOf gives -1 when the name contains no colon, and then no error is added. Any other
      // index, as for "a:Foo" where it is 1, adds "Class name must be unqualified.", attached to
      // the id child.
      return (PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType))).intValue() == -1 ? ConsCell.nil : new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
          public final Object eval()
            {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter("Class name must be unqualified."));
            }
        }), ConsCell.nil);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(23), Integer.valueOf(4), Integer.valueOf(24), Integer.valueOf(63), Integer.valueOf(948), Integer.valueOf(1050));
    }
  });
  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Passes on the type expression's own errorsTyVars list unchanged.
      return context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(27), Integer.valueOf(16), Integer.valueOf(27), Integer.valueOf(32), Integer.valueOf(1129), Integer.valueOf(1145));
    }
  });
  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Counts the type declarations that the inherited env holds under fName. A count of 0 or 1
      // adds nothing; 2 or more adds one error, attached to the id child, reading "Type '"
      // followed by fName and "' is already bound.".
      return (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return PgetTypeDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                }
            })}, null))).intValue() > 1 ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                        public final Object eval()
                          {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type '"), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                                      public final Object eval()
                                        {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new StringCatter("\' is already bound.")}, null);
                                        }
                                    })}, null);
                          }
                      }));
                }
            }), ConsCell.nil) : ConsCell.nil;
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(31), Integer.valueOf(4), Integer.valueOf(33), Integer.valueOf(11), Integer.valueOf(1207), Integer.valueOf(1337));
    }
  });
  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Takes the substring from 0 to 1 of the class name and tests it with isLower. For "foo" the
      // first character is "f", which is lowercase, so an error naming foo is added; "Foo" passes.
      return (PisLower.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return Psubstring.invoke(new OriginContext(context.getNode(), null), 0, 1, context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
                }
            }))).booleanValue() ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                        public final Object eval()
                          {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Types must be capitalized. Invalid class name "), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
                          }
                      }));
                }
            }), ConsCell.nil) : ConsCell.nil;
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(11), Integer.valueOf(1360), Integer.valueOf(1496));
    }
  });
  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null ) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Cycle check. It collects the transitive superclass contexts of the class type, starting
      // from an empty list and fName, and maps each one to its class name. catMaybes drops the
      // contexts with no class name. If fName appears among the rest, an error is added. That
      // error is attached to the whole declaration, not to the id child.
      return (Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return PcatMaybes.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                            public final Object eval()
                              {
                                return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NMaybe>()  {
                                    @Override()
                                    public final NMaybe invoke(final OriginContext lambdaOriginCtx, final Object[] children, final Object[] annotations)
                                      {
                                        // The lambda decorates each context with this declaration
                                        // as its parent and reads contextClassName, a Maybe of a
                                        // String.
                                        return (NMaybe)((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context);
                                      }
                                    @Override()
                                    public final AppTypeRep getType()
                                      {
                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
                                      }
                                    @Override()
                                    public final String toString()
                                      {
                                        return "lambda at silver:compiler:definition:core:ClassDcl.sv:41:37";
                                      }
                                  }, new common.Thunk(new common.Thunk.Evaluable<Object>()  {
                                        public final Object eval()
                                          {
                                            return PtransitiveSuperContexts.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl));
                                          }
                                      })}, null);
                              }
                          }));
                }
            }))).booleanValue() ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
              public final Object eval()
                {
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Cycle exists in superclass relationships."));
                }
            }), ConsCell.nil) : ConsCell.nil;
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(41), Integer.valueOf(4), Integer.valueOf(43), Integer.valueOf(11), Integer.valueOf(1523), Integer.valueOf(1723));
    }
  });
  ((CollectionAttribute)localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(46), Integer.valueOf(17), Integer.valueOf(46), Integer.valueOf(19), Integer.valueOf(1796), Integer.valueOf(1798));
      }
    });
  ((CollectionAttribute)localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(49), Integer.valueOf(14), Integer.valueOf(49), Integer.valueOf(21), Integer.valueOf(1865), Integer.valueOf(1872));
      }
    });
  ((CollectionAttribute)localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).addPiece(new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>()  {
          public final Object eval()
            {
              return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
            }
        }), ConsCell.nil);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(50), Integer.valueOf(14), Integer.valueOf(50), Integer.valueOf(79), Integer.valueOf(1888), Integer.valueOf(1953));
    }
  });
  // The constraint list is told its position through a classPos value. It carries fName, the free
  // variables of the var child (not just tv) and the grammar name.
  childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PclassPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(52), Integer.valueOf(21), Integer.valueOf(52), Integer.valueOf(86), Integer.valueOf(1977), Integer.valueOf(2042));
    }
  };
  // The constraint list sees a new scope holding headPreDefs on top of the inherited env. The name
  // and type children below read this same env from the decorated constraint list, so all three
  // share one scope.
  childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(53), Integer.valueOf(11), Integer.valueOf(53), Integer.valueOf(44), Integer.valueOf(2055), Integer.valueOf(2088));
    }
  };
  // Reuses the constraint list's inherited env, so the name is resolved with headPreDefs in scope.
  childInheritedAttributes[i_id][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(55), Integer.valueOf(11), Integer.valueOf(55), Integer.valueOf(17), Integer.valueOf(2104), Integer.valueOf(2110));
    }
  };
  // Same environment as the constraint list and the name, so the type expression resolves its
  // names in the headPreDefs scope.
  childInheritedAttributes[i_var][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(56), Integer.valueOf(12), Integer.valueOf(56), Integer.valueOf(18), Integer.valueOf(2124), Integer.valueOf(2130));
    }
  };
  // The body's env is layered, outermost first: occurs definitions from the constraints, then a
  // scope with headDefs, then the constraint list's env. headDefs holds the constraint list's defs
  // and the current-instance entry, which the constraint list and name themselves do not see.
  childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl), new common.Thunk(new common.Thunk.Evaluable<Object>()  {
            public final Object eval()
              {
                return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
              }
          })));
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(58), Integer.valueOf(13), Integer.valueOf(58), Integer.valueOf(68), Integer.valueOf(2148), Integer.valueOf(2203));
    }
  };
  // The body's constraintEnv is the constraint list's env, without headDefs and without the occurs
  // layer that the body's env has.
  childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(59), Integer.valueOf(29), Integer.valueOf(2228), Integer.valueOf(2234));
    }
  };
  // classHead is an instance context pairing fName with the type that the var child denotes, as
  // the body's description of the class it belongs to.
  childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(60), Integer.valueOf(19), Integer.valueOf(60), Integer.valueOf(50), Integer.valueOf(2255), Integer.valueOf(2286));
    }
  };
  // frameContexts are the supers list. It is read with localAsIs rather than a lazy accessor, so
  // supers is computed as soon as the body asks for this attribute.
  childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody] = new common.Lazy() {
    @Override()
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl);
    }
    @Override()
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(61), Integer.valueOf(23), Integer.valueOf(61), Integer.valueOf(29), Integer.valueOf(2311), Integer.valueOf(2317));
    }
  };
}
}
