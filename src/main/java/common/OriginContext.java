package common;

import silver.core.NOriginInfo;
import silver.core.NOriginNote;

/**
 * Where an equation is evaluated: the node it is written on, and the notes attached there. Nodes
 * constructed by the equation take their origin from it.
 */
public final class OriginContext {
	public final Node lhs;
	public final NOriginNote[] notes;

	public OriginContext(final Node lhs, final NOriginNote[] notes) {
		this.lhs = lhs;
		this.notes = notes;
	}

	/** The origin of a node constructed here: the node the equation is on, with the notes. */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		ConsCell noteList = ConsCell.nil;
		if (notes != null) {
			// Built from the end to keep the notes' order; no notes gives nil.
			for (int i = notes.length - 1; i >= 0; i--) {
				noteList = new ConsCell(notes[i], noteList);
			}
		}
		// The origin records the equation's node, whether the node is newly constructed, the
		// notes, and the construction kind.
		return new silver.core.PoriginOriginInfo(lhs, Boolean.valueOf(newlyConstructed), noteList, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/**
	 * A value read through an attribute access here. Values are immutable, so the value itself
	 * serves as its copy.
	 */
	public <T> T attrAccessCopy(final T value) {
		return value;
	}
}
