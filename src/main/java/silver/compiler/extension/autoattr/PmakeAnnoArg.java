/*
 * Builds the syntax for a named argument a=lhs.a. It reads the signature element's name, wraps lhs
 * in a name expression, accesses attribute a on that, and binds the access to the name a. The
 * factory exposes the same function to the runtime with its curried type.
 */
package silver.compiler.extension.autoattr;

import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.*;
import silver.core.PbogusLoc;

/**
 * makeAnnoArg(lhs, e): the named argument that passes the annotation e of the signature on from
 * the node lhs names: a=lhs.a, where a is e's name.
 */
public final class PmakeAnnoArg {
	public static NAnnoExpr invoke(final OriginContext originCtx, final Object lhs, final Object e) {
		// e is a NamedSignatureElement, and its elementName gives the name used twice: as the
		// attribute accessed and as the argument's name. For an element named loc and lhs "top"
		// the result reads loc=top.loc.
		final Object a = ((common.Node) Util.demand(e)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		// Each new node gets its own construction origin from originCtx; the dot and equals
		// terminals carry PbogusLoc because they have no source text.
		final NExpr access = new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, lhs)),
			new TDot_t(new StringCatter("."), PbogusLoc.invoke(originCtx)), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, a)));
		return new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, a), new TEqual_t(new StringCatter("="), PbogusLoc.invoke(originCtx)),
			new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, access));
	}

	/**
	 * Generic entry point: args[0] is lhs and args[1] is the signature element; namedArgs is not
	 * read.
	 */
	public static final common.NodeFactory<NAnnoExpr> factory = new common.NodeFactory<NAnnoExpr>() {
		@Override public NAnnoExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PmakeAnnoArg.invoke(originCtx, args[0], args[1]);
		}
		@Override public common.TypeRep getType() {
			// Curried type: a two-argument function applied to String, then to
			// NamedSignatureElement, with result AnnoExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")),
				new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
		}
		@Override public String toString() { return "silver:compiler:extension:autoattr:makeAnnoArg"; }
	};
}
