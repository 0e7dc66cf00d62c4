/*
 * Represents one flow definition recording an inherited attribute supplied to a translation
 * attribute: a production name, a signature name, the translation attribute, the inherited
 * attribute and a list of flow vertices it depends on. Each instance holds its five children
 * lazily and forces each one only once, through its getter. Static per-production tables, filled
 * by initProductionAttributeDefinitions, give the equations for inhTreeContribs, prodGraphContribs
 * and flowEdges that every instance shares. The nested Prodleton and Factory build instances from
 * reflected ASTs or from plain child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PtransInhEq extends NFlowDef {
  /**
   * Child indices match the constructor order and the positions used by getChild, getChildLazy,
   * reify and the Factory.
   */
  public static final int i_prod = 0;
  public static final int i_sigName = 1;
  public static final int i_transAttr = 2;
  public static final int i_attr = 3;
  public static final int i_deps = 4;
  public static final String[] childNames = {"prod", "sigName", "transAttr", "attr", "deps"};
  /**
   * Every slot is null, and getChildTypes in the Prodleton returns this array as it stands.
   */
  public static final String[] childTypes = {null, null, null, null, null};
  /**
   * The size of every local-attribute table below comes from this count, so those tables stay in
   * step with each other.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transInhEq;
  public static final String[] occurs_local = new String[PtransInhEq.num_local_attrs];
  /**
   * Shared by all instances of the production and indexed by the NFlowDef synthesized-attribute
   * ids; slots that initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[PtransInhEq.num_local_attrs];
  public static final boolean[] localDecorable = new boolean[PtransInhEq.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtransInhEq.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtransInhEq.num_local_attrs][];
  /**
   * Each of the five children holds -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PtransInhEq.num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, either a thunk or an already-evaluated
   * value, and its getter replaces it with the forced value.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_transAttr;
  private Object child_attr;
  private Object child_deps;

  /**
   * Only this constructor reaches the superclass; the shorter ones default origin to null and
   * isUniqueInvocation to false.
   */
  public PtransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    super(origin, isUniqueInvocation);
    this.child_prod = c_prod;
    this.child_sigName = c_sigName;
    this.child_transAttr = c_transAttr;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
  }
  public PtransInhEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }
  public PtransInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }
  public PtransInhEq(final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }
  public final StringCatter getChild_prod() {
    // Util.demand forces a thunk, and storing the result back into the field means later calls
    // skip evaluation. The cast assumes the child is a string, which reify and the type signature
    // both expect.
    final StringCatter result = (StringCatter) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  public final StringCatter getChild_sigName() {
    final StringCatter result = (StringCatter) Util.demand(this.child_sigName);
    this.child_sigName = result;
    return result;
  }
  public final StringCatter getChild_transAttr() {
    final StringCatter result = (StringCatter) Util.demand(this.child_transAttr);
    this.child_transAttr = result;
    return result;
  }
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  /**
   * The cast here is to a Silver list (ConsCell) of FlowVertex values, not to a string as with the
   * other four children.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) Util.demand(this.child_deps);
    this.child_deps = result;
    return result;
  }
  /**
   * A node marked unique must not be copied, hence the assertion. A null annotation array returns
   * this node unchanged. Otherwise the array must be empty, because the production has no
   * annotations. The copy reuses the raw child fields, forced or not, and gets a null origin and a
   * non-unique flag.
   */
  public final PtransInhEq updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PtransInhEq(this.child_prod, this.child_sigName, this.child_transAttr, this.child_attr, this.child_deps);
  }
  /**
   * All five cases and the default return false, because the children are strings or a list and
   * none of them is decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return false;
      case 4:
        return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its getter, which also caches the forced value; an index outside 0 to
   * 4 gives null and no exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_prod();
      case 1:
        return this.getChild_sigName();
      case 2:
        return this.getChild_transAttr();
      case 3:
        return this.getChild_attr();
      case 4:
        return this.getChild_deps();
    default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the caller may get a thunk or a value
   * depending on whether a getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_prod;
      case 1:
        return this.child_sigName;
      case 2:
        return this.child_transAttr;
      case 3:
        return this.child_attr;
      case 4:
        return this.child_deps;
    default: return null;
    }
  }
  /**
   * The switch has only a default branch, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * The lookup covers only the slots that initProductionAttributeDefinitions filled; other ids
   * give null.
   */
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int attrIndex) { return localDecorable[attrIndex]; }
  public Lazy getLocal(final int attrIndex) { return localAttributes[attrIndex]; }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() { return PtransInhEq.num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return PtransInhEq.occurs_local[i]; }
  public String getName() {
    return "silver:compiler:definition:flow:ast:transInhEq";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
  /**
   * Fills this production's shared synthesized-attribute table. The two collection attributes get
   * a base value, and flowEdges gets a plain equation. Each equation reads children from the
   * DecoratedNode it is given, never from instance fields.
   */
  static void initProductionAttributeDefinitions() {
    // The collection-attribute object is created only when the slot is empty, so an object already
    // stored there, along with any contributions on it, is kept and only its base is replaced.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final NLocation getSourceLocation() {
      // Gives the source position reported for this equation.
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(327), Integer.valueOf(25), Integer.valueOf(327), Integer.valueOf(96), Integer.valueOf(13285), Integer.valueOf(13356));
    }
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
      // The base value is a one-element list holding a pair. Its second part is this node
      // undecorated. Its first part is Pcrossnames of prod with Pcrossnames of sigName and the
      // joined attribute name. The nested thunks mean none of that is computed until the pair's
      // first part is demanded.
      return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pcrossnames.invoke(
        
        
        new OriginContext(context.getNode(), null), context.childAsIsLazy(i_prod), 
        new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pcrossnames.invoke(
          
          
          new OriginContext(context.getNode(), null), context.childAsIsLazy(i_sigName), 
          new Thunk(new Thunk.Evaluable() { public final Object eval() { return new StringCatter(
            (StringCatter)context.childAsIs(i_transAttr), 
            new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(i_attr)));
          }}));
        }}));
      }}), 
      (NFlowDef)context.undecorate()
        ), ConsCell.nil);
      
    }
    }
    );
    // Same create-if-absent rule as for inhTreeContribs above.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(328), Integer.valueOf(27), Integer.valueOf(328), Integer.valueOf(40), Integer.valueOf(13385), Integer.valueOf(13398));
    }
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
      // Contributes one pair: the lazy prod child as the key and this node undecorated as the
      // value, so the entry can be grouped under its production name.
      return new ConsCell(new Ppair(false, context.childAsIsLazy(i_prod), (NFlowDef)context.undecorate()
        ), ConsCell.nil);
      
    }
    }
    );
    // flowEdges is assigned directly rather than through a collection attribute, so any equation
    // already in this slot is overwritten.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(329), Integer.valueOf(18), Integer.valueOf(329), Integer.valueOf(92), Integer.valueOf(13418), Integer.valueOf(13492));
    }
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
      // Maps over the deps list. Ppair is applied partially with a PrhsInhVertex for sigName and
      // the joined "transAttr.attr" name as its fixed argument, so each dependency in deps becomes
      // one pair with that same vertex. An empty deps list gives an empty edge list.
      return new Isilver_core_Functor_List().getMember_map()
		    .invoke(new OriginContext(context.getNode(), null), 
		            new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() { return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0},
		      new Object[] {new PrhsInhVertex(false, context.childAsIsLazy(i_sigName), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new StringCatter(
		         (StringCatter)context.childAsIs(i_transAttr),
		         new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(i_attr)));
		     }}))});
      }}),
      context.childAsIsLazy(i_deps)}, null);
    }
    };}
    public static final RTTIManager.Prodleton<PtransInhEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtransInhEq> {
     public PtransInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Annotation names and their ASTs are parallel arrays, so their lengths must match.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
    // The requested result type must unify with FlowDef, or reify fails before it looks at any
    // child.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transInhEq AST.");
    }
    if (childASTs.length != 5) {
      throw new SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected 5 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {
    };
    // The expected-annotation array is empty, so any annotation name at all makes reification
    // fail.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_prod = null;
    try {
                // Each child is reified against its declared type: String for the first four
                // children and a list of FlowVertex for deps. A failure is wrapped with the
                // child's name, the child count and its index, so the error can be traced to the
                // failing child.
                c_prod = Reflection.reify(
        rules, new BaseTypeRep("String"), childASTs[i_prod]);
            } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "prod", 5, 0, e);
    }
    Object c_sigName = null;
    try {
                c_sigName = Reflection.reify(
        rules, new BaseTypeRep("String"), childASTs[i_sigName]);
            } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "sigName", 5, 1, e);
    }
    Object c_transAttr = null;
    try {
                c_transAttr = Reflection.reify(
        rules, new BaseTypeRep("String"), childASTs[i_transAttr]);
            } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "transAttr", 5, 2, e);
    }
    Object c_attr = null;
    try {
                c_attr = Reflection.reify(
        rules, new BaseTypeRep("String"), childASTs[i_attr]);
            } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "attr", 5, 3, e);
    }
    Object c_deps = null;
    try {
                c_deps = Reflection.reify(
        rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps]);
            } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "deps", 5, 4, e);
    }
    return new PtransInhEq(
      c_prod,c_sigName,c_transAttr,c_attr,c_deps);
      }
    /**
     * Reads the five children in constructor order and passes them on unforced. The annos argument
     * is not read, and the node is built through the constructor with null origin and a non-unique
     * flag.
     */
    public PtransInhEq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_sigName = children[counter];
      counter++;
      final Object c_transAttr = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_deps = children[counter];
      counter++;
      counter = 0;
    return new PtransInhEq(
          c_prod,
          c_sigName,
          c_transAttr,
          c_attr,
          c_deps);
    }
     public String getName() {
       return "silver:compiler:definition:flow:ast:transInhEq";
     }
     public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
       return NFlowDef.nonterminalton;
     }
     public String getTypeUnparse() {
       // The signature reads as four String children and a FlowVertex list producing a FlowDef,
       // matching the checks in reify and the type built in Factory.getType.
       return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String String [silver:compiler:definition:flow:ast:FlowVertex])";
     }
    public int getChildCount() {
       return 5;
    }
    public int getAnnoCount() {
       return 0;
    }
     public String[] getOccursInh() {
       // occurs_inh is not declared in this class, so the name resolves to a field inherited from
       // a supertype.
       return PtransInhEq.occurs_inh;
     }
     public String[] getChildNames() {
       return PtransInhEq.childNames;
     }
     public String[] getChildTypes() {
       return PtransInhEq.childTypes;
     }
    public Lazy[][] getChildInheritedAttributes() {
       return PtransInhEq.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtransInhEq> getProdleton() {
    return PtransInhEq.prodleton;
  }

  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Children are taken by position 0 to 4. The origin context and annotations are ignored, and
     * the new node is always non-unique with a null origin.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtransInhEq(false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // Builds the curried function type one argument at a time: four String arguments and a list
      // of FlowVertex, applied to a five-argument function type with no named parameters, with
      // FlowDef as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:transInhEq";
    }
  }

}
