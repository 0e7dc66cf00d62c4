package silver.compiler.definition.flow.env;

/**
 * Collection attribute specDefs: a list, the base followed by every contributed piece, as for defs.
 */
public class CAspecDefs extends silver.compiler.definition.env.CAdefs {
	/**
	 * Index i is this attribute's slot, passed unchanged to the defs collection.
	 */
	public CAspecDefs(final int i) { super(i); }
}
