package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;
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
	 * which checks it against the expected type; a primitive's AST must be of the expected type.
	 * @throws SilverError when the AST does not fit the expected type or names an unknown production
	 */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		if (ast instanceof silver.core.PnonterminalAST) {
			final silver.core.PnonterminalAST prod = (silver.core.PnonterminalAST) ast;
			final String prodName = prod.getChild_prodName().toString();
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(prodName);
			if (prodleton == null) {
				throw new SilverError("Reification failed: no production " + prodName + " is known.");
			}
			final List<NAST> children = new ArrayList<>();
			for (ConsCell l = prod.getChild_children(); !l.nil(); l = l.tail()) {
				children.add((NAST) l.head());
			}
			final List<String> annotationNames = new ArrayList<>();
			final List<NAST> annotations = new ArrayList<>();
			for (ConsCell l = prod.getChild_annotations(); !l.nil(); l = l.tail()) {
				annotationNames.add(((Afst) l.head()).getAnno_silver_core_fst().toString());
				annotations.add((NAST) ((Asnd) l.head()).getAnno_silver_core_snd());
			}
			return prodleton.reify(ast, rules, resultType, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0]));
		}
		final String typeName;
		final Object value;
		if (ast instanceof silver.core.PstringAST) {
			typeName = "String";
			value = ((silver.core.PstringAST) ast).getChild_s();
		} else if (ast instanceof silver.core.PintegerAST) {
			typeName = "Integer";
			value = ((silver.core.PintegerAST) ast).getChild_i();
		} else {
			throw new SilverError("Reification failed: unknown AST " + ast.getName() + ".");
		}
		if (!TypeRep.unify(resultType, new BaseTypeRep(typeName))) {
			throw new SilverError("reify is constructing " + resultType + ", but found " + typeName + " AST.");
		}
		return value;
	}
}
