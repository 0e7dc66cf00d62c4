/*
 * Defines the Strategy production that runs s1 and then s2, holding its two children as lazy
 * values that are forced and cached when read. Static tables indexed by attribute numbers from
 * Init hold the production's equations, and initProductionAttributeDefinitions must fill them
 * before any node is decorated, or lookups return null. Those equations print the strategy, pass
 * the incoming term to s1, and pass s1's result to s2. The overall result is s1's result bound
 * with a function that returns s2's result. The Prodleton and Factory nested classes build nodes
 * from ASTs, child arrays and origin contexts.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Strategy node for sequencing: the equations below make s2 see the term produced by s1, not the
 * original term.
 */
public final class Psequence extends NStrategy {
  /**
   * Child positions; these index the children arrays, the childInheritedAttributes rows and the
   * switch cases in getChild and getChildLazy.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  public static final String[] childNames = { "s1", "s2" };
  public static final String[] childTypes = { "silver:rewrite:Strategy", "silver:rewrite:Strategy" };

  /**
   * Sizes every local-attribute table below; all of them are indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_sequence;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the Strategy synthesized-attribute numbers; slots stay
   * null until initProductionAttributeDefinitions stores an equation.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_syn_attrs];
  /**
   * One row per child, each sized to the Strategy inherited-attribute count, holding the equations
   * that supply that child's inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[i_s1] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
    childInheritedAttributes[i_s2] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
  }

  /**
   * A value of -1 for each child means no child takes an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Either a thunk or an already computed NStrategy; the getters replace a thunk with its value so
   * it is forced at most once.
   */
  private Object child_s1;
  private Object child_s2;

  /**
   * Main constructor; the children are stored as given and are not evaluated here.
   */
  public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
    super(origin, isUniqueInvocation);

    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }
  

  /**
   * The two-argument-plus-origin form always builds a non-unique node.
   */
  public Psequence(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
    this(origin, false, c_s1, c_s2);  
  }

  public Psequence(final boolean isUniqueInvocation,final  Object c_s1, final Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c_s2);
  }

  public Psequence(final Object c_s1, final Object c_s2) {
    this(null, c_s1, c_s2);
  }

  /**
   * Demands the stored value, casts it to NStrategy, and writes it back so later calls skip
   * evaluation.
   */
  public final NStrategy getChild_s1() {
    NStrategy result = (NStrategy) common.Util.demand(child_s1);
    child_s1 = result;
    return result;
  }
  

  public final NStrategy getChild_s2() {
    NStrategy result = (NStrategy) common.Util.demand(child_s2);
    child_s2 = result;
    return result;
  }
 

  /**
   * With no annotations, an empty array is the only accepted input; null means nothing changed, so
   * this node is returned as is.
   */
  @Override
  public final Psequence updateAnnos(final Object[] annos) {
    assert(!isUnique);

    if (annos == null)
      return this;
    else {
      assert(annos.length == 0);

      // Copies origin and the still-lazy children without forcing them; the copy is not unique.
      return new Psequence(origin, child_s1, child_s2);
    }
  }

  /**
   * Both children are Strategy nodes and may be decorated; any other index is reported as not
   * decorable.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches the result.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_s1();
    case 1: return getChild_s2();
    default: return null;
    }
  }

  /**
   * Returns the raw stored value, which may still be an unevaluated thunk.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return child_s1;
    case 1: return child_s2;
    default: return null;
    }
  }

  /**
   * The switch has no cases, so no child has a decoration site and every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
   
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  /**
   * Rebuilds the node from the decorated context's undecorated children, keeping this node's
   * origin.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode newContext) {
    return new Psequence(origin,
        newContext.childUndecoratedLazy(0),
        newContext.childUndecoratedLazy(1));
  }

  
  /**
   * This production has no forward, so evalForward must never be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:sequence erroneously claimed to forward");
  }

  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key){
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
 
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:rewrite:sequence";
  }

  /**
   * The new origin records this node, and the redex too when one is given.
   */
  @Override
    public silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Forces both children and duplicates them with a null redex, so only the top node's origin
    // carries the redex.
    return new Psequence(oi, isUnique,
      this.getChild_s1().duplicate(null, notes),
      this.getChild_s2().duplicate(null, notes));
  }

  
  /**
   * Keeps the children lazy; only the origin changes.
   */
  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new Psequence(oi, isUnique,
      this.child_s1,
      this.child_s2);
  }

  /**
   * Runtime type information for the production, used when building nodes from ASTs and when
   * listing child names and types.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<Psequence> {
    @Override
    public final Psequence reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // The requested type must unify with this production's type.
      common.TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // resultType may contain type variables; unify fails only if it cannot match Strategy.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:sequence AST.");
      
      // Exactly two child ASTs are required, one for s1 and one for s2.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected 2 child(ren), but got " + childASTs.length + ".");
      
      // The annotation names themselves must match, not only their count.
      final String[] expectedAnnotationNames = new String[]{};
      // The production declares no annotations, so any non-empty list of names is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + (common.Util.namesToString(annotationNames, "none") + "."));
      
      // Each child is reified as a Strategy; a failure is wrapped with the production name, the
      // child name, the child count and the index so the error shows which child failed.
      Object c_s1 = null;
      try {
        c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s1", 2, 0, e);
      }
      Object c_s2 = null;
      try {
        c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s2", 2, 1, e);
      }

      // Origin records the source AST and the rules, marked as set by reification.
      return new Psequence(
        new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_s1, c_s2
        );
    }

    /**
     * Takes the children by position and ignores the annotations array; the node gets no origin.
     */
    @Override
    public final Psequence constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;

      final Object c_s1 = children[counter++];
      final Object c_s2 = children[counter++];

      // Resetting counter has no effect on the result.
      counter=0;

      return new Psequence(c_s1, c_s2);
    }

    @Override
    public String getName() { return "silver:rewrite:sequence"; }

    @Override
    public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)"; }
    
    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() {return Psequence.occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final common.RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }
 
  public final static NodeFactory<silver.rewrite.NStrategy> factory = new Factory();

  /**
   * Builds nodes when the production is called as a function; the origin comes from the caller's
   * context and the node is never unique.
   */
  public final static class Factory extends NodeFactory<silver.rewrite.NStrategy> {
    @Override
    public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Psequence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-argument function type applied to Strategy, then Strategy, then the
      // result type Strategy.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:sequence";
    }
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    
      
      // pp = "(" s1.pp " <* " s2.pp ")"
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] =
  new Lazy()
{
  // Builds "(", s1's document, " <* ", s2's document, ")" as nested Pcat pairs.
  @Override
  public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
    // Each child's pp is read through the Show Document instance inside a Thunk, so it is
    // evaluated only when that thunk is forced.
    return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); } })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" <* ")), new Thunk(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); } })), new Ptext(false, new StringCatter(")"))));
  }
  // Points at the source span of this equation for error reporting.
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(35), Integer.valueOf(11), Integer.valueOf(35), Integer.valueOf(37), Integer.valueOf(877), Integer.valueOf(903));
  }
};

// s1.term = term
childInheritedAttributes[i_s1][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = 
  new Lazy()
{
  // Equation that passes this node's inherited term to s1.
  @Override
  public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
    // Reads this node's own inherited term and passes it through attrAccessCopy before giving it
    // to s1.
    return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(36), Integer.valueOf(12), Integer.valueOf(36), Integer.valueOf(20), Integer.valueOf(917), Integer.valueOf(925));
  }
};

// s2.term = s1.result.fromJust
childInheritedAttributes[i_s2][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = 
  new Lazy()
{
  // Equation that feeds s1's output to s2.
  @Override
  public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
    // Casts s1's result to Maybe and reads its fromJust, so this only yields a term when s1's
    // result holds one.
    return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)((silver.core.NMaybe)context.childDecorated(i_s1).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(37), Integer.valueOf(12), Integer.valueOf(37), Integer.valueOf(30), Integer.valueOf(939), Integer.valueOf(957));
  }
};

// result = s1.result.bind(lambda a::AST -> s2.result)
synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = 
  new Lazy()
{
  // Equation for this node's result.
  @Override
  public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
    // Passes s1's result lazily as bind's first argument, and a function as its second argument.
    return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, Init.silver_rewrite_result__ON__silver_rewrite_Strategy), new NodeFactory<NMaybe>() {
  @Override
  public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // The function ignores its AST argument and returns s2's result; s2 reads its term from s1's
    // result, not from this argument.
    return (NMaybe)context.childDecorated(i_s2).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
  }
  @Override
  public final TypeRep getType() {
    // Type of the function: AST to Maybe AST.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:AST")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:AST")));
  }
  @Override
  public final String toString() {
    return "lambda at silver:rewrite:Strategy.sv:38:31";
  }
}}, null);
  }
  @Override
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(38), Integer.valueOf(15), Integer.valueOf(38), Integer.valueOf(50), Integer.valueOf(974), Integer.valueOf(1009));
  }
};
}

  

}
