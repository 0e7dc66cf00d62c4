/*
 * Represents a function type as a node with two children, the output type and a cons list of input
 * types, and defines two attributes from them. freeVariables gathers the free variables of the
 * output and then prepends those of each input. typepp prints the type in the form (out ::= in1
 * in2). Both equations demand attributes of the child types, so those nodes must answer the same
 * attribute indices.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;

/**
 * The type of a function or production: its output type and its list of input types.
 */
public final class PfunctionType extends NType {
	public static final String[] childNames = {"out", "ins"};
	/**
	 * The second child names no nonterminal type because it is a list; its full type appears in
	 * the reified type array below.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:Type", null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_out, final Object c_ins) { super(c_out, c_ins); }
	public PfunctionType(final Object c_out, final Object c_ins) { super(c_out, c_ins); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:functionType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> {
			// Starts from the output's list and conses each input variable onto its front. For out
			// = a1 and ins = [a2, a3], vs goes [a1], then [a2, a1], then [a3, a2, a1]. Duplicates
			// are kept, not removed.
			ConsCell vs = (ConsCell) ((Node) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			for (ConsCell l = (ConsCell) context.childAsIs(1); !l.nil(); l = l.tail()) {
				for (ConsCell v = (ConsCell) ((Node) l.head()).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type); !v.nil(); v = v.tail()) vs = new ConsCell(v.head(), vs);
			}
			return vs;
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> {
			// For out = Integer and ins = [String, Boolean] this yields (Integer ::= String
			// Boolean); with an empty input list it yields (Integer ::=).
			final StringBuilder s = new StringBuilder("(").append(pp(context.childAsIs(0))).append(" ::=");
			for (ConsCell l = (ConsCell) context.childAsIs(1); !l.nil(); l = l.tail()) s.append(' ').append(pp(l.head()));
			return new StringCatter(s.append(')').toString());
		};
	}

	/**
	 * Reads a child type's typepp and flattens it to a String; the argument is cast to Node
	 * without a check, so it must already be a node.
	 */
	private static String pp(final Object t) {
		return ((Node) t).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString();
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionType> {
		@Override public PfunctionType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The list child is described as the list constructor applied to Type, so reflection
			// can check each element against Type.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:type:Type"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Children are taken by position: index 0 is the output and index 1 is the input list.
		 */
		@Override public PfunctionType constructDirect(final Object[] children, final Object[] annotations) { return new PfunctionType(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:type:functionType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type [silver:compiler:definition:type:Type])"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PfunctionType> getProdleton() { return prodleton; }
}
