package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import silver.core.NAST;
import silver.core.Afst;
import silver.core.Asnd;

/**
 * Reification: rebuilding a value of an expected type from its AST.
 */
public final class Reflection {
	private Reflection() {}

	/**
	 * The value the AST stands for. A production's AST is rebuilt by that production's Prodleton,
	 * which checks it against the expected type; a list's elements are rebuilt at its element type;
	 * a terminal's or a primitive's AST must be of the expected type.
	 * @throws SilverError when the AST does not fit the expected type or names an unknown production or terminal
	 */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		// A production AST's children and annotations are collected into arrays, and the
		// production's Prodleton rebuilds the value and checks it against resultType.
		if (ast instanceof silver.core.PnonterminalAST) {
			final silver.core.PnonterminalAST prod = (silver.core.PnonterminalAST) ast;
			final String prodName = prod.getChild_prodName().toString();
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(prodName);
			// An unknown production name is an error here; prodleton is never used while null.
			if (prodleton == null) {
				throw new SilverError("Reification failed: no production " + prodName + " is known.");
			}
			final List<NAST> children = new ArrayList<>();
			for (ConsCell l = prod.getChild_children(); !l.nil(); l = l.tail()) {
				children.add((NAST) l.head());
			}
			// Names and values are kept in two parallel lists in AST order, so position i of one
			// matches position i of the other. reifyProduction compares the names by position, so
			// that order matters.
			final List<String> annotationNames = new ArrayList<>();
			final List<NAST> annotations = new ArrayList<>();
			for (ConsCell l = prod.getChild_annotations(); !l.nil(); l = l.tail()) {
				annotationNames.add(((Afst) l.head()).getAnno_silver_core_fst().toString());
				annotations.add((NAST) ((Asnd) l.head()).getAnno_silver_core_snd());
			}
			return prodleton.reify(ast, rules, resultType, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0]));
		}
		if (ast instanceof silver.core.PlistAST) {
			// This fresh variable is bound by the unification below. For a resultType of [Integer]
			// it becomes Integer, and every element is then reified at Integer.
			final TypeRep elemType = new VarTypeRep();
			if (!TypeRep.unify(resultType, new AppTypeRep(new BaseTypeRep("[]"), elemType))) {
				throw new SilverError("reify is constructing " + resultType + ", but found list AST.");
			}
			final List<Object> values = new ArrayList<>();
			// When resultType was itself an unbound variable, the first element reified binds
			// elemType, and the later elements must then fit that type.
			for (ConsCell l = ((silver.core.PlistAST) ast).getChild_vals(); !l.nil(); l = l.tail()) {
				values.add(reify(rules, elemType, (NAST) l.head()));
			}
			// An empty list AST yields the empty list.
			return ConsCell.fromList(values);
		}
		if (ast instanceof silver.core.PterminalAST) {
			final silver.core.PterminalAST term = (silver.core.PterminalAST) ast;
			final String terminalName = term.getChild_terminalName().toString();
			// The type is checked before the terminal is looked up, so a type mismatch is reported
			// even for an unknown terminal name.
			if (!TypeRep.unify(resultType, new BaseTypeRep(terminalName))) {
				throw new SilverError("reify is constructing " + resultType + ", but found terminal " + terminalName + " AST.");
			}
			final BiFunction<StringCatter, silver.core.NLocation, Object> terminal = RTTIManager.getTerminal(terminalName);
			if (terminal == null) {
				throw new SilverError("Reification failed: no terminal " + terminalName + " is known.");
			}
			// The terminal is built from the lexeme and the location the AST holds.
			return terminal.apply(term.getChild_lexeme(), term.getChild_location());
		}
		// Primitive ASTs carry their value directly. The value is returned unchanged once its type
		// unifies with the expected one.
		final String typeName;
		final Object value;
		if (ast instanceof silver.core.PstringAST) {
			typeName = "String";
			value = ((silver.core.PstringAST) ast).getChild_s();
		} else if (ast instanceof silver.core.PintegerAST) {
			typeName = "Integer";
			value = ((silver.core.PintegerAST) ast).getChild_i();
		} else if (ast instanceof silver.core.PbooleanAST) {
			typeName = "Boolean";
			value = ((silver.core.PbooleanAST) ast).getChild_b();
		} else {
			// Any other kind of AST cannot be reified.
			throw new SilverError("Reification failed: unknown AST " + ast.getName() + ".");
		}
		if (!TypeRep.unify(resultType, new BaseTypeRep(typeName))) {
			throw new SilverError("reify is constructing " + resultType + ", but found " + typeName + " AST.");
		}
		return value;
	}

	/**
	 * The children, then the annotations, of production prodName rebuilt from their ASTs, as its
	 * Prodleton's reify does: the production's type must unify with the expected one, there must be
	 * one AST a child and the annotations named in order, and a failure below is rethrown with its
	 * place.
	 */
	public static Object[] reifyProduction(final ConsCell rules, final TypeRep resultType, final String prodName, final TypeRep prodType,
			final String[] childNames, final TypeRep[] childTypes, final NAST[] childASTs,
			final String[] annoNames, final TypeRep[] annoTypes, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in this order: type, then child count, then annotation names. Only then
		// is any child reified.
		if (!TypeRep.unify(resultType, prodType)) {
			throw new SilverError("reify is constructing " + resultType + ", but found " + prodType + " production " + prodName + " AST.");
		}
		if (childASTs.length != childTypes.length) {
			throw new SilverError("Production " + prodName + " expected " + childTypes.length + " child(ren), but got " + childASTs.length + ".");
		}
		// The names must match in the same order. The same names in another order fail this check.
		if (!java.util.Arrays.equals(annotationNames, annoNames)) {
			throw new SilverError("Production " + prodName + " expected " + Util.namesToString(annoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// Children take slots 0 to n-1 and annotations follow them. With 2 children and 1
		// annotation, the array has length 3 and the annotation is at index 2.
		final Object[] values = new Object[childTypes.length + annoTypes.length];
		for (int i = 0; i < childTypes.length; i++) {
			try {
				values[i] = reify(rules, childTypes[i], childASTs[i]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(prodName, childNames[i], childTypes.length, i, e);
			}
		}
		for (int i = 0; i < annoTypes.length; i++) {
			try {
				values[childTypes.length + i] = reify(rules, annoTypes[i], annotationASTs[i]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(prodName, annoNames[i], e);
			}
		}
		return values;
	}
}
