/*
 * Implements map for two-argument functions as composition, so map(f, g) yields a function (x, y)
 * to f(g(x, y)). The outer factory collects f and g from outerArgs. The inner factory, when
 * called, passes f a single Thunk, which in turn calls g with thunks over the caller's two
 * arguments. The getType methods give the two-argument shape of g and of the result, tied to f's
 * input and output.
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

public class Isilver_core_Functor_Fn_2__a0_a1 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        // The composed factory keeps a reference to outerArgs, so f must be at index 0 and g at
        // index 1 when it is later invoked.
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f always receives exactly one argument, the result of g, however many arguments the
            // composed function takes. Named arguments are passed as null at both levels.
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // g receives two thunks in the same order as the caller's arguments. Swapping
                    // them would swap g's parameters, since innerArgs[0] maps to g's first and
                    // innerArgs[1] to its second.
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Each argument read is deferred separately, so if g only uses its
                            // first argument, innerArgs[1] is never fetched through this path.
                            return Util.demandIndex(innerArgs,0);
                          }
                        }),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return Util.demandIndex(innerArgs,1);
                          }
                        })
                      }, null)
                    );
                  }
                })
              }, null)
            );
          }

          @Override
          public final TypeRep getType() {
            // Result type applies a two-argument FunctionTypeRep to fixed base types.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("b108")), new BaseTypeRep("b109")), new BaseTypeRep("b3894"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:61:42"; }
        };
      }
      
      @Override
      public final TypeRep getType() {
        final TypeRep fromType = new VarTypeRep();
        final TypeRep toType = new VarTypeRep();
        final TypeRep argType0 = new VarTypeRep();
        final TypeRep argType1 = new VarTypeRep();
        // This is a two-argument function from (fromType to toType) and (argType0, argType1 to
        // fromType) to (argType0, argType1 to toType). The arity 2 in the last two
        // FunctionTypeReps must match the two thunks built in invoke.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), argType0), argType1), fromType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), argType0), argType1), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:61:8"; }
    };
  }
}
