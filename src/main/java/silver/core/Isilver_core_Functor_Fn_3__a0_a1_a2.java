/*
 * Implements map for three-argument functions as composition, so map(f, g) yields a function (x,
 * y, z) to f(g(x, y, z)). The outer factory takes f and g as outerArgs and returns a factory that
 * closes over them. Invoking that factory hands f one Thunk, which calls g with three more thunks,
 * each reading one of the caller's positional arguments. The getType methods record the matching
 * three-argument shapes.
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

public class Isilver_core_Functor_Fn_3__a0_a1_a2 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        // This factory is returned without running anything, and f and g are read from the
        // captured outerArgs only when it is invoked.
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // The call to g is not made here. It lives inside the Thunk given to f, so g runs only
            // if that thunk is evaluated.
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // g is given a new three-element array of thunks, one per caller argument, in
                    // positions 0, 1 and 2. The caller must therefore supply at least three
                    // positional arguments for each read to find its index.
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Each thunk closes over innerArgs and one fixed index. Evaluating
                            // this one reads the caller's first argument.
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
                            // This is the last of the three reads and maps the caller's third
                            // argument to g's third parameter.
                            return Util.demandIndex(innerArgs,2);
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
            // The FunctionTypeRep arity of 3 must match the three base argument types that follow.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("b105")), new BaseTypeRep("b106")), new BaseTypeRep("b107")), new BaseTypeRep("b4065"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:77:44"; }
        };
      }
      
      @Override
      public final TypeRep getType() {
        final TypeRep fromType = new VarTypeRep();
        final TypeRep toType = new VarTypeRep();
        final TypeRep argType0 = new VarTypeRep();
        final TypeRep argType1 = new VarTypeRep();
        final TypeRep argType2 = new VarTypeRep();
        // Here f has type fromType to toType, g has type argType0, argType1, argType2 to fromType,
        // and the result has type argType0, argType1, argType2 to toType. The same three argument
        // variables appear in g and the result, so the composed function accepts exactly what g
        // accepts.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), argType0), argType1), argType2), fromType)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), argType0), argType1), argType2), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:77:8"; }
    };
  }
}
