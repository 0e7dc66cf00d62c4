/*
 * A production that builds a shared-reference site from only its two annotations, a grammar name
 * and a location, with no children. Values come from three places: the constructors, the Factory
 * (a NodeFactory whose invoke reads an annotations array), and the Prodleton, which checks and
 * rebuilds a value from an AST. updateAnnos makes a copy with chosen annotations swapped in. The
 * child accessors answer nothing for every index, and attribute lookups index static tables that
 * all instances share.
 */
package silver.compiler.analysis.uniqueness;

import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsharedRefSite extends NSharedRefSite {
	public PsharedRefSite(final NOriginInfo origin, final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * The shorter overloads fill in absent arguments: no origin becomes null and no isUnique
	 * becomes false, and each path ends at the four-argument constructor.
	 */
	public PsharedRefSite(final NOriginInfo origin, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PsharedRefSite(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUnique, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PsharedRefSite(final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public final PsharedRefSite updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		// A null array means no change, so the same instance is returned rather than a copy.
		if (newAnnos == null) return this;
		assert newAnnos.length == 2;
		// Each slot left null keeps the current annotation; for example, {null, loc} keeps the
		// grammar and takes the new location. Fields are passed as stored, so an unforced value
		// stays unforced.
		return new PsharedRefSite(
			newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar,
			newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * With zero children, every index falls to default: nothing is decorable, and the child
	 * accessors below return null.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
			default: { return false; }
		}
	}
	@Override public Object getChild(final int index) {
		switch(index) {
			default: { return null; }
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			default: { return null; }
		}
	}
	@Override public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: { return null; }
		}
	}
	@Override public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * These look up static tables shared by all instances; keys must lie below num_syn_attrs or
	 * num_local_attrs.
	 */
	@Override public common.Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index];
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * The child table has length 0, so any key passed here throws ArrayIndexOutOfBoundsException.
	 */
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override public String getName() {
		return "silver:compiler:analysis:uniqueness:sharedRefSite";
	}
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");
	}
	/**
	 * The local attribute count comes from Init, and all the per-local arrays below share this
	 * size, while the child tables have length 0 to match zero children.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new  boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] childNames = new String[] {
	};
	public static final String[] childTypes = new String[] {
	};
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsharedRefSite> {
		/**
		 * Rebuilds a site from an AST after three checks, each raising SilverError: the requested
		 * type must unify with SharedRefSite, there must be no child ASTs, and the annotation
		 * names must be exactly sourceGrammar then sourceLocation in that order.
		 */
		@Override public PsharedRefSite reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Because the names were checked against expectedAnnotationNames with an
			// order-sensitive Arrays.equals, slot 0 is always the grammar and slot 1 the location.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:sharedRefSite AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			// A failure while reifying either annotation is rethrown wrapped with the production
			// and annotation names, so the error says which value could not be rebuilt.
			try {
				anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object anno_silver_compiler_definition_env_sourceLocation = null;
			try {
				anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PsharedRefSite(anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override public PsharedRefSite constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the annotations in order, grammar at 0 and location at 1; the children array
			// is not read, and an annotations array shorter than two throws.
			int counter = 0;
			counter = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[counter];
			counter++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[counter];
			counter++;
			return new PsharedRefSite(anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override public String getName() { return "silver:compiler:analysis:uniqueness:sharedRefSite"; }
		@Override public common.RTTIManager.Nonterminalton<NSharedRefSite> getNonterminalton() { return NSharedRefSite.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:analysis:uniqueness:SharedRefSite ::= ; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One Prodleton and one Factory are held statically, and getProdleton returns that same
	 * Prodleton for every node.
	 */
	public static final RTTIManager.Prodleton<PsharedRefSite> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PsharedRefSite> getProdleton() { return prodleton; }
	public static final class Factory extends common.NodeFactory<NSharedRefSite> {
		/**
		 * Neither the children nor the origin context is used; the site is built only from
		 * annotations[0] and annotations[1], which must be the grammar and then the location.
		 */
		@Override public final NSharedRefSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsharedRefSite(false, annotations[0], annotations[1]);
		}

		@Override public final common.AppTypeRep getType() {
			// Encodes a function with no positional arguments and the named arguments
			// sourceGrammar (String) and sourceLocation (Location), returning SharedRefSite.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"));
		}
		@Override public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedRefSite";
		}
	}

	public static final NodeFactory<NSharedRefSite> factory = new Factory();

}
