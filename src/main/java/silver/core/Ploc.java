/*
 * Represents a source span as a node with seven children: a file name, then six integers for the
 * start and end line, the start and end column, and the start and end character offset. Each child
 * is stored as given and forced on first read. Static tables for locals, synthesized attributes
 * and inherited attributes are sized from Init and shared by every loc node. Reflection rebuilds a
 * loc through its Prodleton, and programs build one through factory. Both use the seven-argument
 * constructor.
 */
package silver.core;

import common.Lazy;

/**
 * A source span: the file, the line and column where it begins and ends, and its character
 * offsets.
 */
public final class Ploc extends NLocation {
	/**
	 * This order fixes the child indexes: 0 filename, 1 line, 2 column, 3 endLine, 4 endColumn, 5
	 * index, 6 endIndex. The getters, constructors and reify types all depend on it.
	 */
	public static final String[] childNames = {"filename", "line", "column", "endLine", "endColumn", "index", "endIndex"};
	public static final String[] childTypes = {null, null, null, null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_loc;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Seven rows, one per child, because getChildInheritedAttributes looks them up by child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	/**
	 * All four local tables are sized by num_local_attrs and are read with the same key by
	 * isLocalDecorable, getLocal, getLocalDecSite and getLocalInheritedAttributes.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	private final Object[] children;

	public Ploc(final NOriginInfo origin, final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super();
		// The children are kept in the order of childNames, so getChild(1) is the start line.
		this.children = new Object[] {c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex};
	}
	public Ploc(final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this(null, isUnique, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}
	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		// Both constructDirect and the factory call this constructor, so nodes built by either one
		// get a null origin and false for isUnique.
		this(null, false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	/**
	 * Forces the child and casts it; a value of another type throws ClassCastException.
	 */
	public common.StringCatter getChild_filename() { return (common.StringCatter) getChild(0); }
	public Integer getChild_line() { return (Integer) getChild(1); }
	public Integer getChild_column() { return (Integer) getChild(2); }

	@Override public Ploc updateAnnos(final Object[] annos) {
		assert !isUnique;
		return this;
	}
	@Override public Object getChild(final int index) {
		// Indexes outside 0 to 6 give null instead of throwing.
		if (index < 0 || index >= children.length) return null;
		// The forced value replaces the stored one, so each child is evaluated once and then
		// reused.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 7; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public String getName() { return "silver:core:loc"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:Location"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ploc> {
		@Override public Ploc reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep[] types = new common.TypeRep[7];
			// Index 0 expects String and indexes 1 to 6 expect Integer. Seven children in total,
			// matching getTypeUnparse.
			for (int i = 0; i < 7; i++) types[i] = new common.BaseTypeRep(i == 0 ? "String" : "Integer");
			// An empty annotations array is passed because loc has no annotations, and
			// getAnnoCount is 0.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:core:Location"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), new Object[0]);
		}
		@Override public Ploc constructDirect(final Object[] children, final Object[] annotations) {
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override public String getName() { return "silver:core:loc"; }
		@Override public common.RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:core:Location ::= String Integer Integer Integer Integer Integer Integer)"; }
		@Override public int getChildCount() { return 7; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Ploc> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NLocation> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NLocation> {
		@Override public final NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the seven children in childNames order and does not read annotations.
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override public final common.TypeRep getType() {
			// The type is built curried: a seven-argument function type is applied to String, then
			// to Integer six times, then to the result type Location.
			common.TypeRep t = new common.FunctionTypeRep(7, new String[0]);
			t = new common.AppTypeRep(t, new common.BaseTypeRep("String"));
			for (int i = 0; i < 6; i++) t = new common.AppTypeRep(t, new common.BaseTypeRep("Integer"));
			return new common.AppTypeRep(t, new common.BaseTypeRep("silver:core:Location"));
		}
		@Override public final String toString() { return "silver:core:loc"; }
	}
}
