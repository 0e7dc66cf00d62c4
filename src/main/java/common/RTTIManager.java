package common;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Run-time type information about productions and nonterminals, and the productions and
 * terminals known by name, which reification looks up.
 */
public final class RTTIManager {
	/**
	 * Shared by every grammar. A later registration under the same name replaces the earlier one.
	 */
	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();
	private static final Map<String, BiFunction<StringCatter, silver.core.NLocation, Object>> terminals = new HashMap<>();

	private RTTIManager() {}

	/** The production of that full name, or null when none is loaded. */
	public static Prodleton<?> getProdleton(final String name) {
		return prodletons.get(name);
	}

	/** The terminal of that full name, built from its lexeme and location, or null when none is registered. */
	public static BiFunction<StringCatter, silver.core.NLocation, Object> getTerminal(final String name) {
		return terminals.get(name);
	}

	/** Registers the terminal of that full name; each grammar's Init registers its terminals. */
	public static void registerTerminal(final String name, final BiFunction<StringCatter, silver.core.NLocation, Object> make) {
		terminals.put(name, make);
	}

	/** What is known about one production; each registers itself by name when created. */
	public abstract static class Prodleton<T> {
		public Prodleton() {
			// getName runs before the subclass constructor, so it must not depend on the
			// subclass's fields.
			prodletons.put(getName(), this);
		}

		/** Rebuilds a node of this production from the ASTs of its children and annotations. */
		public abstract T reify(silver.core.NAST origAST, ConsCell rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs);

		/**
		 * Builds the node from values already made, with no ASTs and no reification.
		 */
		public abstract T constructDirect(Object[] children, Object[] annotations);

		public abstract String getName();

		public abstract Nonterminalton<? super T> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getChildNames();

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** What is known about one nonterminal. */
	public abstract static class Nonterminalton<T> {
		public abstract String getName();
	}
}
