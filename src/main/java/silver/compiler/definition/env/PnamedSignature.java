/*
 * Represents a signature node with four children: a full-name string, a list of input elements,
 * one output element and a list of named-input elements. It answers each NamedSignature attribute
 * straight from those children. The attribute table is static and shared by every node of this
 * production, and initProductionAttributeDefinitions must fill it before any attribute is
 * demanded, because getSynthesized only reads it. The attributes inputNames and typeScheme are
 * built lazily through each, so no element is inspected until its value is used. The nested
 * Prodleton rebuilds a node from reflected ASTs using the four child types listed in reify.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;
import common.Node;

/**
 * The signature of a production or function: its full name, its inputs, its output and its named
 * (annotation) inputs, each a namedSignatureElement.
 */
public final class PnamedSignature extends NNamedSignature {
	public static final String[] childNames = {"fn", "inputs", "output", "named"};
	/**
	 * Only the output child is given a nonterminal type name here; the string child and the two
	 * list children are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:env:NamedSignatureElement", null};
	/**
	 * There is one row per child, in childNames order, and every row starts as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * Indexed by the Init attribute indices and sized by num_syn_attrs from NNamedSignature; slots
	 * that are never assigned stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin and isUnique arguments are dropped, so this constructor builds exactly what the
	 * four-argument one does.
	 */
	public PnamedSignature(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_inputs, final Object c_output, final Object c_named) { super(c_fn, c_inputs, c_output, c_named); }
	public PnamedSignature(final Object c_fn, final Object c_inputs, final Object c_output, final Object c_named) { super(c_fn, c_inputs, c_output, c_named); }

	/**
	 * Returns whatever lambda was installed for index, or null if the init method set nothing
	 * there.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:namedSignature"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(1);
		// Maps elementName over the inputs in order; for example, inputs [a::Integer, b::String]
		// give ["a", "b"], and each name is computed only when its cell's head is read.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = context -> each(context.childAsIs(1), Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(2);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = context -> context.childAsIs(3);
		// Builds a monomorphic function type whose result is the output's typerep and whose
		// parameters are the inputs' typereps in order; named inputs are left out. Both parts are
		// thunks, so element types are forced only when the scheme is taken apart.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PfunctionType(
			new common.Thunk<>(() -> ((Node) context.childAsIs(2)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)),
			new common.Thunk<>(() -> each(context.childAsIs(1), Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))));
	}

	/** The attribute attr of each element of the list l, computed as demanded. */
	static ConsCell each(final Object l, final int attr) {
		// Forces the list once; the tail stays unforced until the tail thunk is read.
		final ConsCell c = (ConsCell) common.Util.demand(l);
		// An empty list is returned as the same nil cell. Otherwise the head and tail are both
		// thunks, so reading the result forces one element at a time and recursion goes only as
		// deep as the list is read.
		return c.nil() ? c : new ConsCell(new common.Thunk<>(() -> ((Node) c.head()).synthesized(attr)), new common.Thunk<>(() -> each(c.tail(), attr)));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedSignature> {
		@Override public PnamedSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Child types in childNames order: String, a list of elements, one element, then a
			// list of elements.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))};
			// There are no annotations, so empty name and type arrays are passed and
			// constructDirect receives null, which it never reads.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Positions 0 to 3 of children follow childNames: fn, inputs, output, named.
		 */
		@Override public PnamedSignature constructDirect(final Object[] children, final Object[] annotations) { return new PnamedSignature(children[0], children[1], children[2], children[3]); }
		@Override public String getName() { return "silver:compiler:definition:env:namedSignature"; }
		@Override public common.RTTIManager.Nonterminalton<NNamedSignature> getNonterminalton() { return NNamedSignature.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignature ::= String [silver:compiler:definition:env:NamedSignatureElement] silver:compiler:definition:env:NamedSignatureElement [silver:compiler:definition:env:NamedSignatureElement])"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnamedSignature> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnamedSignature> getProdleton() { return prodleton; }
}
