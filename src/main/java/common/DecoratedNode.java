package common;

import java.util.HashMap;
import java.util.Map;

import common.exceptions.SilverError;

/**
 * A node together with its inherited attributes, in the tree it is decorated in. Every attribute
 * is computed at most once, on demand.
 */
public class DecoratedNode {
	public final OriginContext originCtx;

	private final Node self;
	/** The decoration the inherited equations are evaluated in. */
	private DecoratedNode parent;
	private Lazy[] inheritedAttributes;
	/** For a forward, the forwarding decoration; it supplies the inherited attributes not given here. */
	private DecoratedNode forwardParent;

	/** For a node decorated ahead of its site: where the site is found, and in which decoration. */
	private Lazy decorationSite;
	private DecoratedNode decorationSiteContext;

	private final Object[] synthesizedValues;
	private final Map<Integer, Object> inheritedValues = new HashMap<>();
	private final Map<Integer, DecoratedNode> childrenDecorated = new HashMap<>();
	private final Map<Integer, Object> localValues = new HashMap<>();
	private final Map<Integer, DecoratedNode> localsDecorated = new HashMap<>();
	private DecoratedNode forwardValue;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.forwardParent = forwardParent;
		this.originCtx = new OriginContext(self, null);
		// The top context has no node, so it has no synthesized slots.
		this.synthesizedValues = new Object[self == null ? 0 : self.getNumberOfSynAttrs()];
	}

	/**
	 * A node whose inherited attributes are given where it is placed later: evaluating site in
	 * siteContext yields that decoration (see decoratedAt).
	 */
	private DecoratedNode(final Node self, final Lazy site, final DecoratedNode siteContext) {
		this(self, null, null, null);
		this.decorationSite = site;
		this.decorationSiteContext = siteContext;
	}

	/**
	 * Places this node at its decoration site: parent and inhs become its inherited attributes.
	 * A node decorated where it was created keeps what it has.
	 * @return this node, which stands for its decoration at the site
	 */
	public DecoratedNode decoratedAt(final DecoratedNode parent, final Lazy[] inhs, final Lazy fwdParent) {
		// Only a node that still has no parent takes its site's values. The shared top node also
		// has no parent and must never be changed.
		if (this.parent == null && this != TopNode.singleton) {
			this.parent = parent;
			this.inheritedAttributes = inhs;
			// fwdParent is evaluated in the parent, where it gives the forwarding decoration.
			this.forwardParent = fwdParent == null ? null : (DecoratedNode) fwdParent.eval(parent);
		}
		return this;
	}

	public Node getNode() {
		return self;
	}

	public DecoratedNode getForwardParent() {
		return forwardParent;
	}

	public Object synthesized(final int attribute) {
		// null marks a slot that has not been computed yet.
		Object value = synthesizedValues[attribute];
		if (value == null) {
			// Order matters: the production's own equation wins over the forward, and the forward
			// wins over a default; with none of them it is an error.
			final Lazy equation = self.getSynthesized(attribute);
			if (equation != null) {
				value = equation.eval(this);
			} else if (self.hasForward()) {
				value = forward().synthesized(attribute);
			} else if (self.getDefaultSynthesized(attribute) != null) {
				value = self.getDefaultSynthesized(attribute).eval(this);
			} else {
				throw new SilverError("Synthesized attribute '" + attributeName(self.getNameOfSynAttr(attribute), attribute) + "' is not defined by production '" + self.getName() + "'");
			}
			// Forced before it is cached, so later reads never see a thunk.
			value = Util.demand(value);
			synthesizedValues[attribute] = value;
		}
		return value;
	}

	public Object inherited(final int attribute) {
		Object value = inheritedValues.get(attribute);
		if (value == null) {
			// A node decorated ahead of its site has no parent until the site is evaluated, which
			// calls decoratedAt and supplies parent and inhs.
			if (parent == null && decorationSite != null) {
				// Reaching the site decorates this node there (see decoratedAt).
				decorationSite.eval(decorationSiteContext);
			}
			// An index past the end of the array counts as no equation.
			final Lazy equation = inheritedAttributes != null && attribute < inheritedAttributes.length ? inheritedAttributes[attribute] : null;
			if (equation != null) {
				// Inherited equations are evaluated in the parent, not in this node.
				value = equation.eval(parent);
			} else if (forwardParent != null) {
				// Missing ones come from the forwarding decoration, which may defer to its own
				// forward parent in turn.
				value = forwardParent.inherited(attribute);
			} else {
				throw new SilverError("Inherited attribute '" + attributeName(self == null ? null : self.getNameOfInhAttr(attribute), attribute) + "' was not supplied to '" + (self == null ? "the top context" : self.getName()) + "'");
			}
			value = Util.demand(value);
			inheritedValues.put(attribute, value);
		}
		return value;
	}

	public DecoratedNode childDecorated(final int child) {
		DecoratedNode result = childrenDecorated.get(child);
		if (result == null) {
			// A child already decorated is used as it is. A child with a site waits to be placed
			// there. Any other child is decorated here with the production's equations.
			final Object value = self.getChild(child);
			final Lazy site = self.getChildDecSite(child);
			if (value instanceof DecoratedNode) {
				result = (DecoratedNode) value;
			} else if (site != null) {
				result = new DecoratedNode((Node) value, site, this);
			} else {
				result = ((Decorable) value).decorate(this, self.getChildInheritedAttributes(child), null);
			}
			// Cached, so each child is decorated once and every access sees the same decoration.
			childrenDecorated.put(child, result);
		}
		return result;
	}

	public Object childAsIs(final int child) {
		return self.getChild(child);
	}

	public Object childAsIsLazy(final int child) {
		return self.getChildLazy(child);
	}

	public Object childDecoratedLazy(final int child) {
		// The thunk decorates the child only when it is forced.
		return new Thunk<Object>(() -> childDecorated(child));
	}

	public Object childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(child).synthesized(attribute));
	}

	public Object childUndecoratedLazy(final int child) {
		return new Thunk<Object>(() -> childDecorated(child).undecorate());
	}

	public Object localAsIs(final int local) {
		Object value = localValues.get(local);
		if (value == null) {
			// Forced and cached, so the local equation runs at most once.
			value = Util.demand(self.getLocal(local).eval(this));
			localValues.put(local, value);
		}
		return value;
	}

	public Object localAsIsLazy(final int local) {
		return new Thunk<Object>(() -> localAsIs(local));
	}

	public DecoratedNode localDecorated(final int local) {
		DecoratedNode result = localsDecorated.get(local);
		if (result == null) {
			// Goes through localAsIs, so the decorated and the as-is views share one value.
			final Object value = localAsIs(local);
			final Lazy site = self.getLocalDecSite(local);
			if (value instanceof DecoratedNode) {
				result = (DecoratedNode) value;
			} else if (site != null) {
				result = new DecoratedNode((Node) value, site, this);
			} else {
				result = ((Decorable) value).decorate(this, self.getLocalInheritedAttributes(local), null);
			}
			localsDecorated.put(local, result);
		}
		return result;
	}

	public Object localDecoratedLazy(final int local) {
		return new Thunk<Object>(() -> localDecorated(local));
	}

	public Object contextInheritedLazy(final int attribute) {
		return new Thunk<Object>(() -> inherited(attribute));
	}

	public Object contextSynthesizedLazy(final int attribute) {
		return new Thunk<Object>(() -> synthesized(attribute));
	}

	/** The decorated forward: its inherited attributes are the forward equations, else this node's own. */
	public DecoratedNode forward() {
		if (forwardValue == null) {
			// Cached. The forward is decorated with this node as parent. The fwdParent equation
			// returns its context, which is this node, so it supplies any inherited attribute not
			// given by the forward equations.
			forwardValue = self.evalForward(this).decorate(this, self.getForwardInheritedAttributes(), forwarding -> forwarding);
		}
		return forwardValue;
	}

	public Node undecorate() {
		return self.evalUndecorate(this);
	}

	private static String attributeName(final String name, final int index) {
		// An attribute with no known name shows by index, e.g. "#3".
		return name == null ? "#" + index : name;
	}
}
