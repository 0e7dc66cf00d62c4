/*
 * Provides the pp member for Document as a factory that returns its first argument demanded,
 * leaving the document unchanged.
 */
package silver.langutil.pp;

/**
 * Show instance for documents: the document of a document is itself.
 */
public class Isilver_langutil_pp_Show_silver_langutil_pp_Document {
	public common.NodeFactory<NDocument> getMember_pp() {
		return new common.NodeFactory<NDocument>() {
			@Override public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Any arguments after the first are ignored.
				return common.Util.demandIndex(args, 0);
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep doc = new common.BaseTypeRep("silver:langutil:pp:Document");
				// One positional argument of type Document and a Document result.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), doc), doc);
			}
			@Override public final String toString() { return "silver:langutil:pp:pp"; }
		};
	}
}
