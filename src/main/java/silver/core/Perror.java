package silver.core;

/**
 * error(msg): stops the computation with a SilverError carrying msg.
 */
public final class Perror {
	public static Object invoke(final common.OriginContext originCtx, final Object msg) {
		// msg is forced and turned into text before the error is thrown.
		throw new common.exceptions.SilverError(common.Util.demand(msg).toString());
	}
}
