/*
 * Represents one non-empty link of the ProdNames list: a QName head child `n` and a ProdNames tail
 * child `ns`. Children are kept as possibly deferred values and forced on first access through
 * `demand`. The static tables are indexed by attribute number and start out null.
 * initProductionAttributeDefinitions fills in the equations for unparse, names and errors, and it
 * must run before any of them is evaluated on a decorated node. The nested Prodleton rebuilds
 * nodes from an AST after checking the type, the child count and the annotations, and Factory
 * builds them from a plain child array.
 */
package silver.compiler.extension.nanopass;

import common.DecoratedNode;
import common.Lazy;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;


/**
 * Production with exactly two children, no annotations and no forward; every attribute value comes
 * from the static tables below, so all instances share the same equations.
 */
public final class PconsProdName extends NProdNames {
/**
 * Child indexes used by every switch below and by the childDecorated lookups in the equations; 0
 * is always n and 1 is always ns.
 */
public static final int i_n = 0;
public static final int i_ns = 1;
public static final String[] childNames = { "n","ns" };
public static final String[] childTypes = { "silver:compiler:definition:core:QName","silver:compiler:extension:nanopass:ProdNames" };
/**
 * The local attribute count comes from Init, and every local table below is sized by it, so they
 * all share one index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consProdName;
public static final String[] occurs_local = new String [PconsProdName.num_local_attrs];
/**
 * One slot per synthesized attribute of ProdNames, each null until
 * initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProdNames.num_syn_attrs];
/**
 * One row per child in index order: row 0 is sized for QName's inherited attributes and row 1 for
 * ProdNames'.
 */
public static final Lazy[][] childInheritedAttributes = {
  new Lazy[NQName.num_inh_attrs],
  new Lazy[NProdNames.num_inh_attrs]};

public static final boolean[] localDecorable = new boolean[PconsProdName.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PconsProdName.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PconsProdName.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PconsProdName.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNames.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PconsProdName.num_local_attrs];

public static final int[] childInhContextTypeVars = { -1,-1 };
public static final int[] localInhContextTypeVars = new int[PconsProdName.num_local_attrs];
/**
 * Holds either the child value or a deferred one; the getter replaces it with the forced value.
 */
private Object child_n;
private Object child_ns;
/**
 * The origin argument is not stored by this constructor; only the flag and the two children are
 * kept.
 */
public PconsProdName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_ns) {
	super(isUniqueInvocation);
	this.child_n = c_n;
	this.child_ns = c_ns;

}
/**
 * The shorter constructors default isUniqueInvocation to false and origin to null.
 */
public PconsProdName(final NOriginInfo origin, final Object c_n, final Object c_ns) {
	this(origin, false, c_n, c_ns);
}
public PconsProdName(final boolean isUniqueInvocation, final Object c_n, final Object c_ns) {
	this(null, isUniqueInvocation, c_n, c_ns);
}
public PconsProdName(final Object c_n, final Object c_ns) {
	this(null, c_n, c_ns);
}
public final silver.compiler.definition.core.NQName getChild_n() {
	// Forces the child and writes the result back, so later calls skip the forcing; a value that
	// is not an NQName fails the cast.
	NQName result = (NQName) common.Util.demand(this.child_n); this.child_n = result;  
	return result;
}
public final NProdNames getChild_ns() {
	NProdNames result = (NProdNames) common.Util.demand(this.child_ns); this.child_ns = result;  
	return result;
}

@Override
public final PconsProdName updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if(annos == null) return this;
	assert annos.length == 0;
	return new PconsProdName(this.child_n, this.child_ns);
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
case i_n: return true;
case i_ns: return true;
	default: return false;
}
}
@Override
public Object getChild(final int index) {
	switch(index) {
case i_n: return this.getChild_n();
case i_ns: return this.getChild_ns();
	default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
case i_n: return this.child_n;
case i_ns: return this.child_ns;
	default: return null;
}
}
@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

@Override
public common.Lazy getSynthesized(final int index) {
	// Returns null for an attribute this production defines no equation for; an index outside the
	// table throws.
	return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the context's undecorated children, passed lazily, so neither child is
 * forced here; the origin is dropped.
 */
public common.Node evalUndecorate(final DecoratedNode context) {
	return new PconsProdName(
		context.childUndecoratedLazy(i_n),
		context.childUndecoratedLazy(i_ns));
}
public boolean hasForward() {
	return false;
}
@Override
public common.Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:consProdName erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return PconsProdName.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return PconsProdName.occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:extension:nanopass:consProdName";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
}
/**
 * Must run once before evaluation, since the eval methods read these slots directly.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] =
new common.Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;

// Joins the head's name with the rest, for example head "foo" and tail unparse "bar" give "foo,
// bar". The tail is in a Thunk, so both the ", " join and the tail's unparse are deferred until
// append forces them.
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{
	context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
	new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new common.StringCatter(", "),context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames)},null);
			}}
	)
},null);
  }
  @Override
public NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(129), Integer.valueOf(16),Integer.valueOf(    129),Integer.valueOf(44), Integer.valueOf(4482),Integer.valueOf(4510));  }
};

synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] =
new common.Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;


// The head is a Thunk, so the QName lookup and its fullName run only when the list's first element
// is read. The tail is the ns child's names attribute, also taken lazily.
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
	public final Object eval() {
return
	
	 new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames)
  );  }
  @Override
public NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(130), Integer.valueOf(14),Integer.valueOf(    130),Integer.valueOf(48), Integer.valueOf(4526),Integer.valueOf(4560));  }
};

// errors is a collection attribute: a CAerrors is created only when the slot is empty, so pieces
// already added to an existing collection are kept and this one is appended.
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] == null) {
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
}
((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames]).addPiece(
new common.Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;

// This production's contribution is the errors of the n child's lookup value, such as an
// unresolved name.
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
  }
  @Override
public NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(131), Integer.valueOf(16),Integer.valueOf(    131),Integer.valueOf(36), Integer.valueOf(4578),Integer.valueOf(4598));  }
});

}
/**
 * Shared reflection descriptor returned by getProdleton for every instance.
 */
public static final common.RTTIManager.Prodleton<PconsProdName> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PconsProdName> {
@Override
public PconsProdName reify(final NAST original, final common.ConsCell rules, final TypeRep resultType, final NAST[] childAST, final String[] annoNames, final NAST[] annoASTs) {
assert (annoNames.length == annoASTs.length);
TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
 if (!common.TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consProdName AST.");
}

if (childAST.length != 2)
	throw new SilverError("Production silver:compiler:extension:nanopass:consProdName expected 2 child(ren), but got " + childAST.length + ".");
// No annotations are expected, so any non-empty annoNames fails the equality check.
String[] expectedAnnotationNames = new String[] {};
if(!java.util.Arrays.equals(annoNames, expectedAnnotationNames)) {
	throw new SilverError("Production silver:compiler:extension:nanopass:consProdName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
}

Object c_n = null;
try {
	// A reify failure in a child is rethrown with the production name, the child name, the child
	// count and the child's index, so the trace shows which child failed.
	c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childAST[0]);
} catch(SilverException e) { 
	throw new common.exceptions.ChildReifyTraceException ("silver:compiler:extension:nanopass:consProdName", "n", 2, 0, e);
}
Object c_ns = null;
try {
	c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childAST[1]);
} catch(SilverException e) { 
	throw new common.exceptions.ChildReifyTraceException ("silver:compiler:extension:nanopass:consProdName", "ns", 2, 1, e);
}
return new PconsProdName(c_n, c_ns);
}
@Override
public PconsProdName constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	Object c_n = children[counter]; counter++;
	Object c_ns = children[counter]; counter++;
	counter = 0;
	return new PconsProdName(c_n, c_ns);
}
@Override
public String getName() {
	return "silver:compiler:extension:nanopass:consProdName";
}
@Override
public common.RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
	return NProdNames.nonterminalton;
}
@Override
public String getTypeUnparse() {
	return "(silver:compiler:extension:nanopass:ProdNames ::= silver:compiler:definition:core:QName silver:compiler:extension:nanopass:ProdNames)";
}
@Override
public int getChildCount() {
	return 2;
}
@Override
public int getAnnoCount() {
	return 0;
}
public String[] getOccursInh() {
	return occurs_inh;
}
@Override
public String[] getChildNames() {
	return PconsProdName.childNames;
}
@Override
public String[] getChildTypes() {
	return PconsProdName.childTypes;
}
@Override
public common.Lazy[][] getChildInheritedAttributes() {
	return PconsProdName.childInheritedAttributes;
}

}
@Override
public common.RTTIManager.Prodleton<PconsProdName> getProdleton() {
	return prodleton;
}
public static final common.NodeFactory<NProdNames> factory = new Factory();

public static final class Factory extends common.NodeFactory<NProdNames> {
/**
 * Ignores originCtx and annotations and always builds a non-unique node from the first two array
 * elements.
 */
public final NProdNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PconsProdName(false, children[0], children[1]);
}
@Override
public final common.AppTypeRep getType() {
	// The curried type is QName to ProdNames to ProdNames, with no annotation names.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}),new common.BaseTypeRep("silver:compiler:definition:core:QName")),new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")),new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"));
 }
@Override
public final String toString() {
	return "silver:compiler:extension:nanopass:consProdName";
}
}
}
