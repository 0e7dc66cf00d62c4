/*
 * Implements map for five-argument functions as composition, so map(f, g) yields a function (a, b,
 * c, d, e) to f(g(a, b, c, d, e)). The outer factory receives f and g through outerArgs and
 * returns a factory closed over that array. When invoked, that factory gives f a single Thunk.
 * Evaluating the thunk calls g with five thunks, each reading one of the caller's positional
 * arguments by index. The getType methods build matching five-argument types, tying g's output to
 * f's input and f's output to the result.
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

public class Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        // Nothing is evaluated when this factory is created. f, g and the caller's arguments are
        // all fetched lazily once invoke runs.
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // f always gets a single positional argument and null named arguments. Its input is
            // the deferred result of g rather than any of the five caller arguments directly.
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // g is invoked with five thunks in index order 0 through 4, with null named
                    // arguments. The count of thunks here must equal the arity 5 used in both
                    // getType methods.
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Each of these thunks captures innerArgs and a fixed index. If the
                            // caller passes fewer than five positional arguments, the failure
                            // appears only when the thunk for a missing index is evaluated.
                            return Util.demandIndex(innerArgs,0);
                          }
                        }),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return Util.demandIndex(innerArgs,1);
                          }
                        }),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return Util.demandIndex(innerArgs,2);
                          }
                        }),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return Util.demandIndex(innerArgs,3);
                          }
                        }),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // The fifth and last read maps innerArgs[4] to g's fifth parameter.
                            return Util.demandIndex(innerArgs,4);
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
            // The FunctionTypeRep arity of 5 matches the five base argument types before the
            // result type.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("b96")), new BaseTypeRep("b97")), new BaseTypeRep("b98")), new BaseTypeRep("b99")), new BaseTypeRep("b100")), new BaseTypeRep("b4490"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:109:48"; }
        };
      }
      
      @Override
      public final TypeRep getType() {
        final TypeRep fromType = new VarTypeRep();
        final TypeRep toType = new VarTypeRep();
        final TypeRep argType0 = new VarTypeRep();
        final TypeRep argType1 = new VarTypeRep();
        final TypeRep argType2 = new VarTypeRep();
        final TypeRep argType3 = new VarTypeRep();
        final TypeRep argType4 = new VarTypeRep();
        // Reading the nesting, FunctionTypeRep(2) is applied to f's type fromType to toType and
        // then to g's type. g's type is FunctionTypeRep(5) applied to argType0 through argType4
        // and then fromType. The result uses the same five argument variables with toType, so a
        // caller of the composed function supplies exactly g's argument types.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), argType0), argType1), argType2), argType3), argType4), fromType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), argType0), argType1), argType2), argType3), argType4), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:109:8"; }
    };
  }
}
