package silver.compiler.definition.type.syntax;

/**
 * A constraint list heading an instance: the instance's context and the type variables it binds.
 */
public final class PinstancePos extends NConstraintPosition {
	/**
	 * Children are sig then tvs; sourceGrammar goes to the base as its annotation.
	 */
	public PinstancePos(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sig, final Object c_tvs, final Object a_sourceGrammar) { super(a_sourceGrammar, c_sig, c_tvs); }

	@Override public String getName() { return "silver:compiler:definition:type:syntax:instancePos"; }
}
