package silver.langutil.pp;

/**
 * A document holding a piece of text.
 */
public final class Ptext extends NDocument {
	public Ptext(final boolean isUnique, final Object c_s) {
		// The text is child 0, read through getChild_s.
		super(c_s);
	}

	public common.StringCatter getChild_s() { return (common.StringCatter) getChild(0); }

	@Override public String getName() { return "silver:langutil:pp:text"; }
}
