package common;

/**
 * A value that can be decorated with inherited attributes, giving a node whose attributes can be
 * demanded.
 */
public interface Decorable {
	/**
	 * @param parent the decoration the inherited equations are evaluated in
	 * @param inhs inherited equations by attribute index, or null for none
	 * @param fwdParent when decorating a forward, gives (in parent) the forwarding decoration whose
	 *        inherited attributes stand in for those not given in inhs; otherwise null
	 */
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy fwdParent);
}
