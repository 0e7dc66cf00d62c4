/*
 * Represents a scanned terminal as a reflective AST node with three lazily held children: the
 * terminal name, its lexeme and a Location. getChild demands a child on access and keeps the
 * result. The nested Prodleton rebuilds such a node from AST form by checking its children against
 * String, String and Location through Reflection.reifyProduction.
 */
package silver.core;

import common.Lazy;

/**
 * The AST of a terminal: the terminal's full name, its lexeme and its location.
 */
public final class PterminalAST extends NAST {
	public static final String[] childNames = {"terminalName", "lexeme", "location"};
	/**
	 * Only location carries a nonterminal type name; the two String children are null here.
	 */
	public static final String[] childTypes = {null, null, "silver:core:Location"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	private final Object[] children;

	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super();
		this.children = new Object[] {c_terminalName, c_lexeme, c_location};
	}

	public final common.StringCatter getChild_terminalName() { return (common.StringCatter) getChild(0); }
	public final common.StringCatter getChild_lexeme() { return (common.StringCatter) getChild(1); }
	public final NLocation getChild_location() { return (NLocation) getChild(2); }

	@Override public PterminalAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		// Writes the demanded value back, so getChildLazy afterwards returns it instead of the
		// original lazy one; out-of-range indexes return null before this line.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:terminalAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalAST> {
		@Override public PterminalAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")};
			// Children come back from reifyProduction in childNames order, which constructDirect
			// relies on when it reads indexes 0, 1 and 2; annotations are passed as null and
			// ignored.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:core:AST"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PterminalAST constructDirect(final Object[] children, final Object[] annotations) { return new PterminalAST(children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:core:terminalAST"; }
		@Override public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		/**
		 * Signature text: three children of types String, String and Location and no annotations,
		 * matching getChildCount and getAnnoCount.
		 */
		@Override public String getTypeUnparse() { return "(silver:core:AST ::= String String silver:core:Location)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PterminalAST> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PterminalAST> getProdleton() { return prodleton; }
}
