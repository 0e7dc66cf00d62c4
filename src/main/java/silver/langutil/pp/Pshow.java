package silver.langutil.pp;

/**
 * The function show(width, d): the text of document d laid out in lines of the given width.
 * Text and cat documents never break a line, so their text is their pieces in order.
 */
public final class Pshow {
	private Pshow() {}

	/**
	 * width is never demanded, since text and cat never break lines.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object width, final Object d) {
		final StringBuilder out = new StringBuilder();
		render((NDocument) common.Util.demand(d), out);
		return new common.StringCatter(out.toString());
	}

	private static void render(final NDocument d, final StringBuilder out) {
		if (d instanceof Pcat c) {
			render(c.getChild_d1(), out);
			render(c.getChild_d2(), out);
		} else {
			// Any document that is not a cat is cast to text; any other production throws
			// ClassCastException.
			out.append(((Ptext) d).getChild_s());
		}
	}
}
