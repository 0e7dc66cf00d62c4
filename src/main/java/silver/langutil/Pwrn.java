package silver.langutil;

/**
 * The production wrn(loc, msg) of Message: a warning.
 */
public final class Pwrn extends NMessage {
	/**
	 * isUnique is not used; loc and msg are passed on as given.
	 */
	public Pwrn(final boolean isUnique, final Object c_loc, final Object c_msg) {
		super(c_loc, c_msg);
	}

	@Override public String getName() { return "silver:langutil:wrn"; }
}
