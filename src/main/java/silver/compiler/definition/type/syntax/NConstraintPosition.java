/*
 * Base class for the data values that say where a constraint list stands. It carries a single
 * annotation, sourceGrammar, plus a children array. Both are stored as given and forced the first
 * time they are read, and the forced value replaces the stored one. Every accessor is final, so
 * the subclasses only add a constructor and a name.
 */
package silver.compiler.definition.type.syntax;

/**
 * Base type for where a constraint list stands (an instance or a class head), with the grammar it
 * is in.
 */
public abstract class NConstraintPosition extends common.DataNode implements silver.compiler.definition.env.AsourceGrammar {
	private final Object[] children;
	/**
	 * Not final, because the first read replaces the stored, possibly unevaluated value with its
	 * forced result.
	 */
	private Object sourceGrammar;

	protected NConstraintPosition(final Object sourceGrammar, final Object... children) {
		this.sourceGrammar = sourceGrammar;
		this.children = children;
	}

	/**
	 * The forced value is cast to StringCatter, so a sourceGrammar of any other runtime type
	 * throws ClassCastException here.
	 */
	@Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (common.StringCatter) (sourceGrammar = common.Util.demand(sourceGrammar)); }
	@Override public final String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar"}; }
	/**
	 * Only the full annotation name is answered here, and every other name goes to the superclass.
	 */
	@Override public final Object getAnno(final String name) { return name.equals("silver:compiler:definition:env:sourceGrammar") ? getAnno_silver_compiler_definition_env_sourceGrammar() : super.getAnno(name); }
	@Override public final Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public final Object getChildLazy(final int i) { return children[i]; }
	@Override public final int getNumberOfChildren() { return children.length; }
	/**
	 * The passed annotations are ignored and this same node is returned.
	 */
	@Override public final NConstraintPosition updateAnnos(final Object[] annos) { return this; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"); }
}
