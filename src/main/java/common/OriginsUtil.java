package common;

/**
 * The kinds of origin information: how a node came to have the origin it records.
 */
public final class OriginsUtil {
	/**
	 * Holds only constants; no instances.
	 */
	private OriginsUtil() {}

	/** Set when a node is constructed by an equation. */
	public static final StringCatter SET_AT_CONSTRUCTION_OIT = new StringCatter("setAtConstructionOIT");
	/** Set when a node is copied, by duplication. */
	public static final StringCatter SET_AT_NEW_OIT = new StringCatter("setAtNewOIT");
	/** Set when a node is built from an AST by reification. */
	public static final StringCatter SET_FROM_REIFICATION_OIT = new StringCatter("setFromReificationOIT");
}
