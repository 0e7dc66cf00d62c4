package silver.compiler.definition.flow.env;

/**
 * Collection attribute refDefs: a list, the base followed by every contributed piece, as for defs.
 */
public class CArefDefs extends silver.compiler.definition.env.CAdefs {
	/**
	 * Index i is this attribute's slot, passed unchanged to the defs collection.
	 */
	public CArefDefs(final int i) { super(i); }
}
