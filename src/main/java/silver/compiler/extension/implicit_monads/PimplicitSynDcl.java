package silver.compiler.extension.implicit_monads;

import common.Lazy;
import silver.compiler.definition.env.NAttributeDclInfo;

/**
 * The declaration of an implicit synthesized attribute, whose equations use monadic values
 * implicitly: a synthesized attribute (it forwards to synDcl) that is not explicit.
 */
public final class PimplicitSynDcl extends NAttributeDclInfo {
	public static final String[] childNames = {"fn", "ty"};
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PimplicitSynDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PimplicitSynDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PimplicitSynDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }
	@Override public boolean hasForward() { return true; }
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.env.PsynDcl(getChildLazy(0), getChildLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PimplicitSynDcl> {
		@Override public PimplicitSynDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:compiler:definition:type:Type")};
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			return constructDirect(values, new Object[] {values[2], values[3]});
		}
		@Override public PimplicitSynDcl constructDirect(final Object[] children, final Object[] annotations) { return new PimplicitSynDcl(children[0], children[1], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PimplicitSynDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PimplicitSynDcl> getProdleton() { return prodleton; }
}
