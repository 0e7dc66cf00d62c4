package silver.langutil;

/**
 * The production err(loc, msg) of Message: an error.
 */
public final class Perr extends NMessage {
	/**
	 * isUnique is not used; loc and msg are passed on as given.
	 */
	public Perr(final boolean isUnique, final Object c_loc, final Object c_msg) {
		super(c_loc, c_msg);
	}

	@Override public String getName() { return "silver:langutil:err"; }
}
