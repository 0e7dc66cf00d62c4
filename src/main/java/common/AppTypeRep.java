/*
 * Represents a type constructor applied to one argument; multi-argument types, functions included,
 * are left-nested chains of these. Unification and the variable-occurrence check recurse into both
 * halves, and toString walks the chain back to its head to choose a function, list or generic
 * layout.
 */
package common;

/**
 * A type constructor applied to an argument. Functions are curried applications of a
 * FunctionTypeRep: to each positional parameter, then each named one, then the result.
 */
public final class AppTypeRep extends TypeRep {
	private final TypeRep ctor;
	private final TypeRep arg;

	public AppTypeRep(final TypeRep ctor, final TypeRep arg) {
		this.ctor = ctor;
		this.arg = arg;
	}

	TypeRep ctor() {
		return ctor;
	}

	TypeRep arg() {
		return arg;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		// The cast requires other to be an AppTypeRep.
		final AppTypeRep o = (AppTypeRep) other;
		return unify(ctor, o.ctor) && unify(arg, o.arg);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return ctor.resolve().mentions(v) || arg.resolve().mentions(v);
	}

	@Override
	public String toString() {
		final java.util.ArrayList<TypeRep> args = new java.util.ArrayList<>();
		TypeRep head = this;
		while (head.resolve() instanceof AppTypeRep) {
			final AppTypeRep app = (AppTypeRep) head.resolve();
			args.add(0, app.arg);
			head = app.ctor;
		}
		head = head.resolve();
		if (head instanceof FunctionTypeRep) {
			final FunctionTypeRep fn = (FunctionTypeRep) head;
			final StringBuilder sb = new StringBuilder("(");
			// The last argument is the result only when every parameter is applied: Function(1;)
			// applied to String then Integer prints (Integer ::= String), while with fewer
			// arguments the result shows as ?.
			sb.append(args.size() > fn.arity() ? args.get(args.size() - 1) : "?").append(" ::=");
			for (int i = 0; i < args.size() - 1; i++) {
				if (i == fn.positionalArity()) sb.append(" ;");
				sb.append(' ');
				if (i >= fn.positionalArity()) sb.append(fn.namedParamNames()[i - fn.positionalArity()]).append("::");
				sb.append(args.get(i));
			}
			return sb.append(')').toString();
		}
		// The list constructor with one argument prints as [T].
		if (head instanceof BaseTypeRep && head.toString().equals("[]") && args.size() == 1) {
			return "[" + args.get(0) + "]";
		}
		final StringBuilder sb = new StringBuilder(head.toString()).append('<');
		for (int i = 0; i < args.size(); i++) {
			if (i > 0) sb.append(' ');
			sb.append(args.get(i));
		}
		return sb.append('>').toString();
	}
}
