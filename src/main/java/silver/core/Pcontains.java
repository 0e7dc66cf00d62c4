package silver.core;

/**
 * contains(x, l): whether some element of l equals x under the Eq instance.
 */
public final class Pcontains {
	public static Boolean invoke(final common.OriginContext originCtx, final CEq eq, final Object x, final Object l) {
		// Relies on positionOf returning -1 exactly when x is absent.
		return PpositionOf.invoke(originCtx, eq, x, l) != -1;
	}
}
