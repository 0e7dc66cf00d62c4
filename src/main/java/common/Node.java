package common;

import silver.core.NOriginInfo;

/**
 * An undecorated tree node: a production applied to its children and annotations. The production
 * class answers for its children, equations and forward; the nonterminal class for its
 * annotations and attribute counts.
 */
public abstract class Node implements Decorable {
	/** Whether the node was built by a unique invocation. */
	protected final boolean isUnique;
	/** Where the node came from; null for nodes that do not track origins. */
	protected final NOriginInfo origin;

	/** The decoration with no inherited attributes, made when an attribute is read off the value. */
	private DecoratedNode bareDecoration;

	/**
	 * No origin, and not unique.
	 */
	protected Node() {
		this(null, false);
	}

	protected Node(final boolean isUnique) {
		this(null, isUnique);
	}

	protected Node(final NOriginInfo origin, final boolean isUnique) {
		this.origin = origin;
		this.isUnique = isUnique;
	}

	/** Where the node came from, or null when it does not track origins. */
	public NOriginInfo getOrigin() {
		return origin;
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy fwdParent) {
		// fwdParent is evaluated in parent and must give a DecoratedNode.
		return new DecoratedNode(this, parent, inhs, fwdParent == null ? null : (DecoratedNode) fwdParent.eval(parent));
	}

	/** A synthesized attribute of this value, computed with no inherited attributes. */
	public Object synthesized(final int attribute) {
		// One decoration is cached per node, so repeated reads share computed values. It has no
		// inherited attributes, so an equation that needs one throws.
		if (bareDecoration == null) {
			bareDecoration = decorate(TopNode.singleton, null, null);
		}
		return bareDecoration.synthesized(attribute);
	}

	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract int getNumberOfChildren();
	public abstract String getName();
	public abstract TypeRep getType();
	public abstract Node updateAnnos(Object[] annos);
	/** This node rebuilt from its decoration: decorated children replaced by their undecorated forms. */
	public abstract Node evalUndecorate(DecoratedNode context);

	// What a production answers when it says nothing else: no decorated children, no equations,
	// no locals, no forward and no run-time type information.

	public boolean isChildDecorable(final int index) {
		// By default no child is decorated, so childDecorated has no equations to give it.
		return false;
	}

	/** Where the child is decorated when that is elsewhere than here, or null. */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy getSynthesized(final int index) {
		return null;
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return null;
	}

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		return null;
	}

	public Lazy getLocal(final int index) {
		return null;
	}

	public boolean isLocalDecorable(final int index) {
		return false;
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return null;
	}

	/** Where the local is decorated when that is elsewhere than here, or null. */
	public Lazy getLocalDecSite(final int index) {
		return null;
	}

	public boolean getLocalIsForward(final int index) {
		return false;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a production says it forwards without giving a forward.
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	/** Inherited equations for the forward; null entries take the forwarding node's values. */
	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	/** A copy that records redex (when not null) and notes in its origin; nodes without origins are their own copy. */
	public Node duplicate(final Node redex, final ConsCell notes) {
		return this;
	}

	/** A copy with the given origin; nodes without origins ignore it. */
	public Node updateOriginInfo(final NOriginInfo oi) {
		return this;
	}

	/** The tree a production forwards to, as it stands in forwardParent's forward. */
	public Node duplicateForForwarding(final Node forwardParent, final String location) {
		return this;
	}

	public String[] getAnnoNames() {
		// A new empty array on each call.
		return new String[0];
	}

	public Object getAnno(final String name) {
		// A node with no annotations rejects every name.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public int getNumberOfSynAttrs() {
		// With zero slots, any synthesized read on a decoration of this node indexes past the end
		// and throws.
		return 0;
	}

	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	public String getNameOfSynAttr(final int index) {
		return null;
	}

	public String getNameOfInhAttr(final int index) {
		return null;
	}
}
