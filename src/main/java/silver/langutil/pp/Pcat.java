package silver.langutil.pp;

/**
 * A document made of two documents, one after the other.
 */
public final class Pcat extends NDocument {
	public Pcat(final boolean isUnique, final Object c_d1, final Object c_d2) {
		// d1 comes first, and show renders it before d2.
		super(c_d1, c_d2);
	}

	public NDocument getChild_d1() { return (NDocument) getChild(0); }
	public NDocument getChild_d2() { return (NDocument) getChild(1); }

	@Override public String getName() { return "silver:langutil:pp:cat"; }
}
