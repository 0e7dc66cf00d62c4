package silver.compiler.extension.nanopass;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import silver.compiler.definition.core.NQName;

/**
 * The last name of a ProdNames list: the production name n alone.
 */
public final class PoneProdName extends NProdNames {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	private Object child_n;

	public PoneProdName(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n) { super(isUnique); child_n = c_n; }
	public PoneProdName(final Object c_n) { this(null, false, c_n); }

	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Object getChild(final int i) { return child_n = common.Util.demand(child_n); }
	@Override public Object getChildLazy(final int i) { return child_n; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:extension:nanopass:oneProdName"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"); }
	@Override public PoneProdName updateAnnos(final Object[] annos) { return this; }
	@Override public Node evalUndecorate(final DecoratedNode context) { return new PoneProdName(context.childUndecoratedLazy(0)); }

	static void initProductionAttributeDefinitions() {
		final int lookup = silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = context -> new ConsCell(PoneAttrName.lookup(context, lookup).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), ConsCell.nil);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = context -> PoneAttrName.lookup(context, lookup).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
	}
}
