package silver.compiler.definition.type;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;

/**
 * The type of a function or production: its output type and its list of input types.
 */
public final class PfunctionType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_out, final Object c_ins) { super(c_out, c_ins); }
	public PfunctionType(final Object c_out, final Object c_ins) { super(c_out, c_ins); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:functionType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> {
			ConsCell vs = (ConsCell) ((Node) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			for (ConsCell l = (ConsCell) context.childAsIs(1); !l.nil(); l = l.tail()) {
				for (ConsCell v = (ConsCell) ((Node) l.head()).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type); !v.nil(); v = v.tail()) vs = new ConsCell(v.head(), vs);
			}
			return vs;
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> {
			final StringBuilder s = new StringBuilder("(").append(pp(context.childAsIs(0))).append(" ::=");
			for (ConsCell l = (ConsCell) context.childAsIs(1); !l.nil(); l = l.tail()) s.append(' ').append(pp(l.head()));
			return new StringCatter(s.append(')').toString());
		};
	}

	private static String pp(final Object t) {
		return ((Node) t).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString();
	}
}
