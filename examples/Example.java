/*
 * Runs two demonstrations after initializing both grammars. It decorates a sequence of two renames
 * with a term attribute holding a(1), unwraps the Maybe result and prints the rewritten production
 * name. It then reifies a shared-reference site from its AST and prints whether the Eq instance
 * finds it equal to a site of another grammar.
 */
import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.NodeFactory;
import common.Reflection;
import common.StringCatter;
import common.TopNode;
import silver.compiler.analysis.uniqueness.Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite;
import silver.compiler.analysis.uniqueness.PsharedRefSite;
import silver.core.NMaybe;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;
import silver.rewrite.Init;
import silver.rewrite.Prename;
import silver.rewrite.Psequence;

/** Rewrites a term with a sequence of two strategies, and rebuilds a shared-reference site from its AST. */
public class Example {
	/**
	 * Conses from the last element back so the list keeps argument order: list(x, y) is cons(x,
	 * cons(y, nil)), and no arguments give nil.
	 */
	static ConsCell list(Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	public static void main(String[] args) {
		silver.rewrite.Init.init();
		silver.compiler.analysis.uniqueness.Init.init();

		// sequence(rename(a, b), rename(b, c)) applied to the term a(1)
		Psequence s = new Psequence(new Prename(new StringCatter("a"), new StringCatter("b")), new Prename(new StringCatter("b"), new StringCatter("c")));
		// Only the term slot is filled; every other inherited equation stays null.
		Lazy[] inhs = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		inhs[Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = context -> new PnonterminalAST(new StringCatter("a"), list(new PintegerAST(1)), ConsCell.nil);
		NMaybe result = (NMaybe) s.decorate(TopNode.singleton, inhs, null).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
		// The casts assume the rewrite succeeded and yielded a nonterminal AST; fromJust is read
		// off the Maybe result.
		PnonterminalAST rewritten = (PnonterminalAST) result.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
		System.out.println(silver.langutil.pp.Pshow.invoke(null, 80, s.synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)) + " rewrites a(1) to " + rewritten.getChild_prodName() + "(1)");

		// sharedRefSite(sourceGrammar="g:a", sourceLocation=loc("A.sv", 3, 1, 3, 8, 20, 27)), rebuilt from its AST
		PnonterminalAST location = new PnonterminalAST(new StringCatter("silver:core:loc"),
			list(new PstringAST(new StringCatter("A.sv")), new PintegerAST(3), new PintegerAST(1), new PintegerAST(3), new PintegerAST(8), new PintegerAST(20), new PintegerAST(27)), ConsCell.nil);
		// No positional children; the annotations go in as name and AST pairs.
		PnonterminalAST ast = new PnonterminalAST(new StringCatter("silver:compiler:analysis:uniqueness:sharedRefSite"), ConsCell.nil,
			list(new Ppair(new StringCatter("silver:compiler:definition:env:sourceGrammar"), new PstringAST(new StringCatter("g:a"))),
				new Ppair(new StringCatter("silver:compiler:definition:env:sourceLocation"), location)));
		PsharedRefSite site = (PsharedRefSite) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"), ast);
		// Shares the reified location but names another grammar, so the equality test below
		// separates the sites only by source grammar.
		PsharedRefSite elsewhere = new PsharedRefSite(new StringCatter("g:b"), site.getAnno_silver_compiler_definition_env_sourceLocation());
		NodeFactory<Boolean> eq = new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite().getMember_eq();
		System.out.println("reified site from grammar " + site.getAnno_silver_compiler_definition_env_sourceGrammar()
			+ "; equal to a site of g:b: " + eq.invoke(null, new Object[] {site, elsewhere}, null));
	}
}
