/*
 * An Eq instance for NamedSignature. Its eq member compares its two arguments by passing them to
 * the equal method of the type grammar's Eq instance for Type. Each getMember_eq call builds a
 * fresh factory.
 */
package silver.compiler.definition.env;

/**
 * Equality of signatures: the same name, and equal elements with equal types.
 */
public class Isilver_core_Eq_silver_compiler_definition_env_NamedSignature implements silver.core.CEq {
	@Override public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(args[0], args[1]);
			}
			// The type NamedSignature -> NamedSignature -> Boolean: a two-argument function rep
			// applied to both argument types, then to the result type.
			@Override public final common.TypeRep getType() {
				final common.TypeRep t = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), t), t), new common.BaseTypeRep("Boolean"));
			}
			@Override public final String toString() { return "silver:core:eq"; }
		};
	}
}
