package common;

/**
 * The function type constructor for a number of positional parameters and the named parameters
 * that follow them.
 */
public final class FunctionTypeRep extends TypeRep {
	private final int positionalArity;
	private final String[] namedParamNames;

	public FunctionTypeRep(final int positionalArity, final String[] namedParamNames) {
		this.positionalArity = positionalArity;
		this.namedParamNames = namedParamNames;
	}

	int positionalArity() {
		return positionalArity;
	}

	String[] namedParamNames() {
		return namedParamNames;
	}

	/** The number of parameters, positional and named. */
	int arity() {
		// E.g. 2 positional and 1 named gives arity 3.
		return positionalArity + namedParamNames.length;
	}

	/**
	 * The type of a partial application of a function of type fn: the positional parameters at
	 * fixedPositional and the named ones at suppliedNamed are given; the named ones at
	 * namedToPositional become positional parameters after the remaining ones.
	 */
	static TypeRep applied(final TypeRep fn, final int[] fixedPositional, final int[] suppliedNamed, final int[] namedToPositional) {
		final java.util.List<TypeRep> params = new java.util.ArrayList<>();
		final FunctionTypeRep ctor = parameters(fn, params);
		final java.util.List<TypeRep> positional = new java.util.ArrayList<>();
		// Unfixed positional parameters keep their order.
		for (int i = 0; i < ctor.positionalArity; i++) {
			if (!contains(fixedPositional, i)) positional.add(params.get(i));
		}
		final java.util.List<String> names = new java.util.ArrayList<>();
		final java.util.List<TypeRep> named = new java.util.ArrayList<>();
		for (int i = 0; i < ctor.namedParamNames.length; i++) {
			// Opened named parameters go after the remaining positional ones; supplied ones are
			// dropped; the rest stay named.
			if (contains(namedToPositional, i)) {
				positional.add(params.get(ctor.positionalArity + i));
			} else if (!contains(suppliedNamed, i)) {
				names.add(ctor.namedParamNames[i]);
				named.add(params.get(ctor.positionalArity + i));
			}
		}
		// Named parameters must come last, because function() treats the last names.length
		// parameters as named. For (R ::= A B; x::C y::D) with 0 fixed and y opened: (R ::= B D;
		// x::C).
		positional.addAll(named);
		return function(positional, names.toArray(new String[0]), params.get(params.size() - 1));
	}

	/** The type of fn taking its first n positional parameters and giving a function of the rest. */
	static TypeRep curried(final TypeRep fn, final int n) {
		final java.util.List<TypeRep> params = new java.util.ArrayList<>();
		final FunctionTypeRep ctor = parameters(fn, params);
		// The rest excludes the result type and keeps the named parameters, which stay last. n
		// must not exceed the positional count.
		final java.util.List<TypeRep> rest = new java.util.ArrayList<>(params.subList(n, params.size() - 1));
		final TypeRep inner = function(rest, ctor.namedParamNames, params.get(params.size() - 1));
		// The outer function has no named parameters. (R ::= A B C) curried at 1 gives ((R ::= B
		// C) ::= A).
		return function(params.subList(0, n), new String[0], inner);
	}

	private static boolean contains(final int[] indices, final int i) {
		for (final int j : indices) {
			if (j == i) return true;
		}
		return false;
	}

	/** The number of positional parameters of a function type. */
	static int positionalArity(final TypeRep fn) {
		return parameters(fn, new java.util.ArrayList<>()).positionalArity;
	}

	/** Collects the parameter types of a function type, then its result type; gives its constructor. */
	private static FunctionTypeRep parameters(final TypeRep fn, final java.util.List<TypeRep> params) {
		// The outermost argument is the result type, so after the walk it is last. The spine must
		// end at a FunctionTypeRep, otherwise the cast throws.
		TypeRep t = fn.resolve();
		while (t instanceof AppTypeRep) {
			params.add(0, ((AppTypeRep) t).arg());
			t = ((AppTypeRep) t).ctor().resolve();
		}
		return (FunctionTypeRep) t;
	}

	/** The function type from params (positional, then the named ones named by names) to result. */
	private static TypeRep function(final java.util.List<TypeRep> params, final String[] names, final TypeRep result) {
		// The named parameters are the last names.length entries of params.
		TypeRep t = new FunctionTypeRep(params.size() - names.length, names);
		for (final TypeRep p : params) {
			t = new AppTypeRep(t, p);
		}
		return new AppTypeRep(t, result);
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		final FunctionTypeRep o = (FunctionTypeRep) other;
		// Named parameters must match in name and in order.
		return positionalArity == o.positionalArity && java.util.Arrays.equals(namedParamNames, o.namedParamNames);
	}

	@Override
	public String toString() {
		return "Function(" + positionalArity + ";" + String.join(" ", namedParamNames) + ")";
	}
}
