/*
 * Builds the list of projection stitch points for a dispatch signature from a list of flow
 * definitions. Each definition is lazily pattern-matched: it contributes only if it is a
 * PimplFlowDef whose production name resolves through getValueDcl in realEnv. Every other case
 * falls through a chain of fallback thunks to an empty list. For a matching definition, each input
 * element of the dispatch signature whose type is a nonterminal yields one stitch point linking
 * that dispatch child to the implementing production's child at the same position. The
 * per-definition lists are concatenated, and the nested Factory exposes the same function through
 * the positional node-factory convention.
 */
package silver.compiler.definition.flow.driver;

/**
 * Holds only static members, the function body and its factory, so there is no per-instance state.
 */
public final class PdispatchStitchPoints {
public static  common.ConsCell invoke(final common.OriginContext originCtx, final Object flowEnv, final Object realEnv, final Object dispatch, final Object defs) {
// A top-level function has no decorated parent, so the shared TopNode singleton is the context for
// every decorate call below.
final common.DecoratedNode context = common.TopNode.singleton;try{
// flatMap with the list Plus monoid concatenates the list produced for each flow definition in
// defs, so an empty defs gives an empty result.
return common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {public final  common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// The lambda's single argument, the current FlowDef, is read lazily from lambdaArgs index 0 and
// becomes the scrutinee of the outer match.
final common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> flowDefMatch = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {public final silver.compiler.definition.flow.ast.NFlowDef eval() {
return common.Util.<silver.compiler.definition.flow.ast.NFlowDef>demandIndex(lambdaArgs, 0);
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// A failed match yields no stitch points; the error thunk is built but never demanded.
final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:570:4\n")));
}});
return common.ConsCell.nil;
}}).eval();
}});
// Outer match: only PimplFlowDef nodes go on, and any other FlowDef returns matchFail1, which
// yields no stitch points.
return new common.PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, common.ConsCell>() {public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
final silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PimplFlowDef) {
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PimplFlowDef)scrutineeNode).getChild_dispatchSig();
}});
// Only the prod child is used later; it is read both for the environment lookup and as the
// production carried by every stitch point.
final common.Thunk<common.StringCatter> prod = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PimplFlowDef)scrutineeNode).getChild_prod();
}});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return ((silver.compiler.definition.flow.ast.PimplFlowDef)scrutineeNode).getChild_sigNames();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// matchFail2 through matchFail4 each just defer to the previous fallback, so a failure deeper in
// the match ends at matchFail1 and an empty list.
final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return matchFail1.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return matchFail2.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return matchFail3.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// Looks up value declarations for the production name in realEnv; the resulting list is the
// scrutinee of the inner cons match.
final common.Thunk<common.ConsCell> listMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.Thunk<common.StringCatter> valueProd = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
return prod.eval();
}});
return silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, valueProd, realEnv);
}}).eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// Fallback for an empty lookup. Like matchFail1, it builds an error thunk without forcing it and
// then defers to matchFail4, so a production with no declaration contributes nothing instead of
// raising an error.
final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:570:4\n")));
}});
return matchFail4.eval();
}}).eval();
}});
return new common.PatternLazy<common.ConsCell, common.ConsCell>() {public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
// Only the head of a non-empty lookup result is used, and further declarations for the same name
// are ignored; an empty list goes to matchFail5.
final common.ConsCell scrutinee = scrutineeIter;if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> dclInfo = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {public final silver.compiler.definition.env.NValueDclInfo eval() {
return (silver.compiler.definition.env.NValueDclInfo)scrutinee.head();
}});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return scrutinee.tail();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return matchFail5.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
return matchFail6.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// valueDcl is the implementing production's declaration; its named signature supplies the input
// names that dispatch children are mapped onto.
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valueDcl = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {public final silver.compiler.definition.env.NValueDclInfo eval() {
return dclInfo.eval();
}});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
// The same prod string labels every stitch point produced from this definition.
final common.Thunk<common.StringCatter> stitchProd = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
return prod.eval();
}});
// Inner flatMap walks the dispatch signature's input elements, passed as its last argument, and
// concatenates a zero- or one-element list per element.
return common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {public final  common.ConsCell invoke(final common.OriginContext originCtx, final Object[] elemArgs, final Object[] namedNotApplicable) {
// An element yields a stitch point only when its declared type reports isNonterminal, otherwise an
// empty list. The point is built, in order, from the production name, the dispatch child as an rhs
// vertex, the lhs vertex type, the matching implementation child as an rhs vertex, and the
// attribute list computed below.
return ((Boolean) ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) common.Util.demandIndex(elemArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() ? new common.ConsCell(new silver.compiler.definition.flow.driver.PprojectionStitchPoint(false, stitchProd, new silver.compiler.definition.flow.ast.PrhsVertexType(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return ((common.Decorable) common.Util.demandIndex(elemArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}})), silver.compiler.definition.flow.ast.Init.global_lhsVertexType, new silver.compiler.definition.flow.ast.PrhsVertexType(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
// Maps the dispatch child to the implementation child at the same index. positionOf finds the
// element's name among the dispatch signature's input names, drop skips that many of the
// production's input names, and head takes the next one. For example, element b in dispatch inputs
// [a, b] has position 1; dropping 1 from [x, y, z] leaves [y, z], so the mapped child is y.
return common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.Pdrop.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PpositionOf.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return ((common.Decorable) common.Util.demandIndex(elemArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return ((silver.compiler.definition.env.NNamedSignature) common.Util.demand(dispatch))
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
}}));
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
// The implementation's input names come from the looked-up declaration's named signature,
// decorated under the top-level context before its attributes are read.
return ((silver.compiler.definition.env.NNamedSignature) ((common.Decorable) valueDcl.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
}}));
}})));
}})), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
// The attribute set comes from getInhAndInhOnTransAttrsOn in realEnv. It is keyed by a type name
// found by looking the element up again by name in the dispatch signature and taking its typerep's
// typeName.
return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType) silver.compiler.definition.env.PlookupSignatureInputElem.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return ((common.Decorable) common.Util.demandIndex(elemArgs, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}}), dispatch).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)
)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}}), realEnv);
}})), common.ConsCell.nil) : common.ConsCell.nil;
}public final common.TypeRep getType() {
// Type descriptor for the inner lambda, from NamedSignatureElement to a list of StitchPoint.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
}public final String toString() {
// Label shown when this lambda is printed, for example in trace messages.
return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:570:4";
}}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
// The inner list is the dispatch signature's inputElements, so a matching definition gives at most
// one stitch point per dispatch input.
return ((silver.compiler.definition.env.NNamedSignature) common.Util.demand(dispatch))
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
}})));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Reached when the declaration lookup returns an empty list.
return matchFail5.eval();
}}.eval(context, listMatch.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Reached for any FlowDef that is not a PimplFlowDef.
return matchFail1.eval();
}}.eval(context, flowDefMatch.eval());
}}).eval();
}}).eval();
}public final common.TypeRep getType() {
// Type descriptor for the outer lambda, from FlowDef to a list of StitchPoint.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
}public final String toString() {
return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:569:10";
}}, defs));
} catch (final Throwable __t) {
// Any throwable raised during this call is rethrown wrapped in a TraceException that names this
// function and keeps the cause attached.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:dispatchStitchPoints", __t);
}
}
/**
 * Shared factory instance that lets callers invoke the function with a positional argument array.
 */
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] nArgs) {
// Arguments are positional: children 0 to 3 are flowEnv, realEnv, dispatch and defs, in that
// order, and nArgs is not consulted.
return PdispatchStitchPoints.invoke(originCtx, children[0], children[1], children[2], children[3]);
}public final common.AppTypeRep getType() {
// Curried type of the whole function, taking FlowEnv, Env, NamedSignature and a list of FlowDef to
// a list of StitchPoint, matching the four positional children.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
}public final String toString() {
// Fully qualified function name used when the factory is printed.
return "silver:compiler:definition:flow:driver:dispatchStitchPoints";
}}}
