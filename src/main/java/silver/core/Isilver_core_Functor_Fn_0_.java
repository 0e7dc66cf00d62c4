/*
 * Implements map for functions of zero arguments as composition. Given f in outerArgs[0] and a
 * zero-argument g in outerArgs[1], it yields a zero-argument NodeFactory whose invoke passes f a
 * Thunk that calls g. The outer factory collects f and g, the inner one runs the composition, and
 * each getType describes its own factory's shape.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Functor_Fn_0_ implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    // The inner factory closes over outerArgs, so f and g are fetched by index each time it is
    // invoked, not when this outer invoke runs.
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f gets one positional argument and null named arguments. The originCtx the thunk
            // uses is this invoke's own parameter, which shadows the outer one.
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // g gets an empty positional array, matching its arity of zero. Its call is
                    // deferred into the Thunk rather than made before f runs.
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[0], null));
                  }
                })
              }, null)
            );
          }

          @Override
          public final TypeRep getType() {
            // Only the result type is given here.
            return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("b3704"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:29:39"; }
        };
      }
      
      @Override
      public final TypeRep getType() {
        final TypeRep fromType = new VarTypeRep();
        final TypeRep toType = new VarTypeRep();
        // This reads as a two-argument function whose first argument is fromType to toType, whose
        // second is a zero-argument function giving fromType, and whose result is a zero-argument
        // function giving toType. Reusing the same VarTypeRep objects links f's input to g's
        // output, and fresh variables are made on every call.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new FunctionTypeRep(0, new String[0]), fromType)), new AppTypeRep(new FunctionTypeRep(0, new String[0]), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:29:8"; }
    };
  }
}
