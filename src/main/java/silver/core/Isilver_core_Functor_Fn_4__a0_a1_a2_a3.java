/*
 * Implements map for four-argument functions as composition, so map(f, g) yields a function (a, b,
 * c, d) to f(g(a, b, c, d)). The outer factory collects f and g in outerArgs, and its returned
 * factory performs the composition. f receives one Thunk that, when evaluated, calls g with four
 * thunks, one per positional argument of the composed call. Both getType methods build the
 * corresponding four-argument function types so the pieces type-check together.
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

public class Isilver_core_Functor_Fn_4__a0_a1_a2_a3 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        // This is the composed function. Its invoke reuses outerArgs from the enclosing call
        // rather than taking f and g again.
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // The outer call to f passes a one-element array. Only g's result flows into f, and it
            // is wrapped so g's four-argument call stays deferred.
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // g receives four thunks built in index order 0 to 3, so argument positions
                    // pass straight through. Reordering these blocks would permute g's parameters.
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Reads the caller's first argument only when this thunk is evaluated,
                            // not when g is called.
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
                            // Maps the caller's fourth argument, index 3, to g's fourth parameter.
                            return Util.demandIndex(innerArgs,3);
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
            // The FunctionTypeRep arity of 4 must match the four base argument types; the result
            // type is the fifth base type.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("b101")), new BaseTypeRep("b102")), new BaseTypeRep("b103")), new BaseTypeRep("b104")), new BaseTypeRep("b4267"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:93:46"; }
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
        // The first parameter is f, typed fromType to toType. The second is g, a FunctionTypeRep
        // of arity 4 over argType0 to argType3 giving fromType. The result has the same arity 4
        // and argument variables but gives toType. Every one of these four variables must appear
        // in both g's type and the result's type to keep them identical.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), argType0), argType1), argType2), argType3), fromType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), argType0), argType1), argType2), argType3), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:93:8"; }
    };
  }
}
