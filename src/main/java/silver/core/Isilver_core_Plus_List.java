package silver.core;

/**
 * Plus instance for lists: alt is concatenation and empty is the empty list.
 */
public class Isilver_core_Plus_List implements CPlus {
	/**
	 * A new Alt instance is made on each call to get list concatenation.
	 */
	@Override public common.NodeFactory<common.ConsCell> getMember_alt() { return new Isilver_core_Alt_List().getMember_alt(); }
	@Override public common.ConsCell getMember_empty() { return common.ConsCell.nil; }
}
