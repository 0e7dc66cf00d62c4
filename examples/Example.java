import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.compiler.analysis.uniqueness.Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite;
import silver.compiler.analysis.uniqueness.PsharedRefSite;
import silver.core.Isilver_core_Functor_Fn_1__a0;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;

/** Builds shared-reference sites, rebuilds one from its AST, compares them, and maps over a function. */
public class Example {
	static ConsCell list(Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	static NodeFactory<Object> fn(java.util.function.Function<Object, Object> f) {
		return new NodeFactory<Object>() {
			public Object invoke(OriginContext ctx, Object[] args, Object[] named) { return f.apply(Util.demandIndex(args, 0)); }
			public TypeRep getType() { return null; }
		};
	}

	public static void main(String[] args) {
		silver.compiler.analysis.uniqueness.Init.init();

		// sharedRefSite(sourceGrammar="g:a", sourceLocation=loc("A.sv", 3, 1, 3, 8, 20, 27)), as an AST
		PnonterminalAST location = new PnonterminalAST(new StringCatter("silver:core:loc"),
			list(new PstringAST(new StringCatter("A.sv")), new PintegerAST(3), new PintegerAST(1), new PintegerAST(3), new PintegerAST(8), new PintegerAST(20), new PintegerAST(27)), ConsCell.nil);
		PnonterminalAST ast = new PnonterminalAST(new StringCatter("silver:compiler:analysis:uniqueness:sharedRefSite"), ConsCell.nil,
			list(new Ppair(new StringCatter("silver:compiler:definition:env:sourceGrammar"), new PstringAST(new StringCatter("g:a"))),
				new Ppair(new StringCatter("silver:compiler:definition:env:sourceLocation"), location)));
		PsharedRefSite site = (PsharedRefSite) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"), ast);
		System.out.println("reified site from grammar " + site.getAnno_silver_compiler_definition_env_sourceGrammar());

		PsharedRefSite other = site.updateAnnos(new Object[] {null, null});
		PsharedRefSite elsewhere = new PsharedRefSite(new StringCatter("g:b"), site.getAnno_silver_compiler_definition_env_sourceLocation());
		NodeFactory<Boolean> eq = new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite().getMember_eq();
		System.out.println("equal to its copy: " + eq.invoke(null, new Object[] {site, other}, null));
		System.out.println("equal to a site of g:b: " + eq.invoke(null, new Object[] {site, elsewhere}, null));

		// map(f, g) is f after g: (x + 1) * 10 at x = 4
		NodeFactory<?> composed = new Isilver_core_Functor_Fn_1__a0().getMember_map()
			.invoke(null, new Object[] {fn(x -> (Integer) x * 10), fn(x -> (Integer) x + 1)}, null);
		System.out.println("map(f, g)(4) = " + Util.demand(composed.invoke(null, new Object[] {4}, null)));
	}
}
