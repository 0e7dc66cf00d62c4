/*
 * Tests the Functor instances for functions of arity 0 to 5: map(f, g) must give a function that
 * applies g to its arguments and then f to g's result. It must also never call g when f does not
 * use its argument. fn wraps a Java lambda as a NodeFactory over the positional arguments.
 */
package silver.core;

import static org.junit.Assert.assertEquals;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import java.util.function.Function;
import org.junit.Test;

public class FunctorFnTest {
	private static final OriginContext ctx = new OriginContext(null, null);
	/**
	 * Indexed by arity, so instances[n] handles functions of n arguments.
	 */
	private static final CFunctor[] instances = {
		new Isilver_core_Functor_Fn_0_(), new Isilver_core_Functor_Fn_1__a0(), new Isilver_core_Functor_Fn_2__a0_a1(),
		new Isilver_core_Functor_Fn_3__a0_a1_a2(), new Isilver_core_Functor_Fn_4__a0_a1_a2_a3(), new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4()};

	private static NodeFactory<Object> fn(final Function<Object[], Object> body) {
		return new NodeFactory<Object>() {
			@Override public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return body.apply(args); }
			@Override public TypeRep getType() { return null; }
		};
	}

	private static Object map(final int arity, final NodeFactory<Object> f, final NodeFactory<Object> g, final Object[] args) {
		// map takes f first and g second; the result is itself a factory that takes the original
		// arguments.
		final NodeFactory<?> composed = (NodeFactory<?>) instances[arity].getMember_map().invoke(ctx, new Object[] {f, g}, null);
		// The composed result may be a thunk, so it is forced before comparing.
		return Util.demand(composed.invoke(ctx, args, null));
	}

	@Test
	public void mapComposesAfterTheFunctionOfEachArity() {
		for (int arity = 0; arity <= 5; arity++) {
			final Object[] args = new Object[arity];
			for (int i = 0; i < arity; i++) args[i] = i + 1;
			// g sums its arguments and adds 100; f doubles.
			final NodeFactory<Object> g = fn(a -> {
				int sum = 100;
				for (int i = 0; i < a.length; i++) sum += (Integer) Util.demandIndex(a, i);
				return sum;
			});
			final NodeFactory<Object> f = fn(a -> 2 * (Integer) Util.demandIndex(a, 0));
			// For arity 3 the arguments are 1, 2, 3, so g gives 106 and f gives 212.
			assertEquals("arity " + arity, 2 * (100 + arity * (arity + 1) / 2), map(arity, f, g, args));
		}
	}

	@Test
	public void mappedFunctionIsNotCalledWhenItsResultIsUnused() {
		for (int arity = 0; arity <= 5; arity++) {
			final int[] calls = {0};
			final NodeFactory<Object> g = fn(a -> ++calls[0]);
			// f ignores its argument, so the lazily passed result of g is never forced and calls
			// stays 0.
			assertEquals("constant", map(arity, fn(a -> "constant"), g, new Object[arity]));
			assertEquals("arity " + arity, 0, calls[0]);
		}
	}
}
