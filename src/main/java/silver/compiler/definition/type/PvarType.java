package silver.compiler.definition.type;

import common.Lazy;

/**
 * A type variable standing for a type, as in a polymorphic signature.
 */
public final class PvarType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PvarType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tv) { super(c_tv); }
	public PvarType(final Object c_tv) { super(c_tv); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:varType"; }

	static void initProductionAttributeDefinitions() {
		variable(synthesizedAttributes);
	}

	/** The equations of a type that is a variable (child 0, a tyVar): its variable, kind and name. */
	static void variable(final Lazy[] table) {
		table[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> new common.ConsCell(context.childAsIs(0), common.ConsCell.nil);
		table[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((PtyVar) context.childAsIs(0)).getChild(0);
		table[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("a" + ((PtyVar) context.childAsIs(0)).getChild(1));
	}
}
