/*
 * Answers a name lookup for one kind of declaration from a list of matches that was already
 * computed. Each attribute depends on whether that list is empty, has exactly one element or has
 * more. The indices of fullName and typeScheme are stored per node because the declarations'
 * nonterminal changes with the kind, and the shared lambdas reach them through context.getNode().
 * Children are read undecorated: 0 kind, 1 dcls, 2 name, 3 loc.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;

/**
 * The result of looking the name up among declarations of one kind ("value", "type",
 * "attribute"): the declarations found (dcls), the name as written and where (loc). The first two
 * arguments are the indices of fullName and typeScheme on the declarations' nonterminal.
 */
public final class PcustomLookup extends NQNameLookup {
	/**
	 * Shared by every node of this production; the per-node differences live only in the two index
	 * fields.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	private final int fullName;
	private final int typeScheme;

	public PcustomLookup(final int fullName, final int typeScheme, final Object c_kind, final Object c_dcls, final Object c_name, final Object c_loc) {
		super(c_kind, c_dcls, c_name, c_loc);
		this.fullName = fullName;
		this.typeScheme = typeScheme;
	}

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:customLookup"; }

	static void initProductionAttributeDefinitions() {
		// found is true for one match or for several, so an ambiguous reference still counts as
		// found.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = context -> !dcls(context).nil();
		// dcl is the first match, even when there are several.
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = context -> dcls(context).head();
		// Example: kind "value", name "x" and no matches give "undeclared:value:x"; with matches,
		// the first match's attribute at this node's fullName index is used.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = context -> dcls(context).nil()
			? new StringCatter("undeclared:" + context.childAsIs(0) + ":" + context.childAsIs(2))
			: ((Node) dcls(context).head()).synthesized(((PcustomLookup) context.getNode()).fullName);
		// With no match, the type is a mono type wrapping the error type.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = context -> dcls(context).nil()
			? new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PerrorType())
			: ((Node) dcls(context).head()).synthesized(((PcustomLookup) context.getNode()).typeScheme);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = context -> {
			final String what = context.childAsIs(0) + " '" + context.childAsIs(2) + "'.";
			final ConsCell ds = dcls(context);
			// Exactly one match gives no errors; both the empty and the ambiguous case fall
			// through to build a message.
			if (!ds.nil() && ds.tail().nil()) return ConsCell.nil;
			final StringBuilder msg = new StringBuilder(ds.nil() ? "Undeclared " + what : "Ambiguous reference to " + what + " Possibilities are:");
			// The identity test l == ds puts a space before the first name and ", " before the
			// others. Example: matches a:x and b:x give "Ambiguous reference to value 'x'.
			// Possibilities are: a:x, b:x"; with no matches the loop never runs and the message is
			// "Undeclared value 'x'."
			for (ConsCell l = ds; !l.nil(); l = l.tail()) msg.append(l == ds ? " " : ", ").append(((Node) l.head()).synthesized(((PcustomLookup) context.getNode()).fullName));
			// The result is a list of one message, placed at the loc child, which is passed
			// without being forced.
			return new ConsCell(new silver.langutil.Perr(false, context.childAsIsLazy(3), new StringCatter(msg.toString())), ConsCell.nil);
		};
	}

	/**
	 * Child 1 is taken as is and cast to a ConsCell, so it must already hold a list.
	 */
	private static ConsCell dcls(final common.DecoratedNode context) {
		return (ConsCell) context.childAsIs(1);
	}
}
