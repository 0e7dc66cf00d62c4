package silver.compiler.definition.type.syntax;

/**
 * A constraint list heading a type class: the class's full name and its type variables.
 */
public final class PclassPos extends NConstraintPosition {
	/**
	 * Children are className then tvs; sourceGrammar goes to the base as its annotation.
	 */
	public PclassPos(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_className, final Object c_tvs, final Object a_sourceGrammar) { super(a_sourceGrammar, c_className, c_tvs); }

	@Override public String getName() { return "silver:compiler:definition:type:syntax:classPos"; }
}
