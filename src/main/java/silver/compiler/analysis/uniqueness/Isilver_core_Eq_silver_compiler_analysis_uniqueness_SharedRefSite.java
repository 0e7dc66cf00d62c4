package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;

/**
 * Equality for SharedRefSite values: the same sourceGrammar and the same sourceLocation.
 */
public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite implements silver.core.CEq {
static final DecoratedNode context = common.TopNode.singleton;

@Override public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotationArgs) {
				// Two sites are equal when they come from the same grammar and stand at the same
				// source location. Both arguments are forced through their annotation accessors.
				return ((silver.compiler.definition.env.AsourceGrammar)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_compiler_definition_env_sourceGrammar().toString().equals(((silver.compiler.definition.env.AsourceGrammar)common.Util.demandIndex(lambdaArgs, 1)).getAnno_silver_compiler_definition_env_sourceGrammar().toString())
					&& silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(((silver.compiler.definition.env.AsourceLocation)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_compiler_definition_env_sourceLocation(), ((silver.compiler.definition.env.AsourceLocation)common.Util.demandIndex(lambdaArgs, 1)).getAnno_silver_compiler_definition_env_sourceLocation());
			}
			@Override public final common.TypeRep getType() {
				 // Describes the function type SharedRefSite -> SharedRefSite -> Boolean: two
				 // arguments and no named parameters.
				 return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new common.BaseTypeRep("Boolean"));
			}
			@Override public final String toString() {
				return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:28:7";
			}
		};
	}
}
