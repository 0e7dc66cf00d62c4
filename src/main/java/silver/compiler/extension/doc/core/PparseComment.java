package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.StringCatter;

import silver.compiler.extension.doc.core.doclang.NDclComment;
import silver.compiler.extension.doc.core.doclang.PdclComment;

/**
 * Stand-in for the doc-comment parser: it reads the comment plainly instead of parsing the whole
 * doc-comment language. The delimiters ({-, @{-, @@{- and -}) are dropped; a line "@param name
 * ..." documents a parameter; the other lines, trimmed and without blank ones, are the body.
 */
public final class PparseComment {
	public static NDclComment invoke(final common.OriginContext originCtx, final Object config, final Object comment) {
		// Each strip applies once. The first removes {-, @{- or @@{- after any leading whitespace,
		// and the second removes -} before trailing whitespace.
		final String text = ((TDocComment_t) common.Util.demand(comment)).lexeme.toString().replaceFirst("^\\s*@{0,2}\\{-", "").replaceFirst("-\\}\\s*$", "");
		final StringBuilder body = new StringBuilder();
		final java.util.List<StringCatter> params = new java.util.ArrayList<>();
		for (final String raw : text.split("\n")) {
			// trim also drops the \r of CRLF line endings.
			final String line = raw.trim();
			if (line.startsWith("@param ")) {
				// Only the first word after @param is kept. A bare "@param" line fails the
				// startsWith check and goes to the body.
				params.add(new StringCatter(line.substring(7).trim().split("\\s+")[0]));
			} else if (!line.isEmpty()) {
				// Lines are joined by single newlines, with none before the first. For "{- Adds
				// x.\n @param x value -}" the body is "Adds x." and the params are [x].
				body.append(body.length() == 0 ? "" : "\n").append(line);
			}
		}
		return new PdclComment(originCtx.makeNewConstructionOrigin(true), false, new StringCatter(body.toString()), ConsCell.fromList(params));
	}
}
