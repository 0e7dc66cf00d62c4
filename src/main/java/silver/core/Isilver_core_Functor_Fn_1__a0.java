/*
 * Implements map for one-argument functions as composition, so map(f, g) yields a function x to
 * f(g(x)). The outer factory receives f and g in outerArgs, and the inner factory it returns runs
 * the composition when called with one argument. Each step is wrapped in a Thunk, so g's call and
 * the read of x happen inside f's argument rather than up front. Both getType methods describe
 * these shapes for type checking.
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

public class Isilver_core_Functor_Fn_1__a0 implements CFunctor {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
    return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        // This factory captures outerArgs from the enclosing call and reads f and g from it on
        // every invoke.
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            // Two Thunks nest here. f's argument is a thunk that calls g, and g's argument is a
            // thunk that reads the composed function's own first argument. For example, calling
            // the result with [x] becomes f(thunk(g(thunk(x)))).
            return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,0)).invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return (((NodeFactory<? extends Object>)Util.demandIndex(outerArgs,1)).invoke(originCtx, new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // The read of innerArgs[0] sits in its own Thunk, so the caller's
                            // argument is fetched only when that thunk is evaluated. It is not
                            // read when g is called.
                            return Util.demandIndex(innerArgs,0);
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
            // The returned type uses fixed base names.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b110")), new BaseTypeRep("b3778"));
          }
          
          @Override
          public final String toString() { return "lambda at silver:core:Function.sv:45:40"; }
        };
      }
      
      @Override
      public final TypeRep getType() {
        final TypeRep fromType = new VarTypeRep();
        final TypeRep toType = new VarTypeRep();
        final TypeRep argType0 = new VarTypeRep();
        // The three parameters are f typed fromType to toType, g typed argType0 to fromType, and a
        // result typed argType0 to toType. Sharing argType0 between g and the result keeps the
        // argument type the same through the composition.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), fromType), toType)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), argType0), fromType)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), argType0), toType));
      }
      
      @Override
      public final String toString() { return "lambda at silver:core:Function.sv:45:8"; }
    };
  }
}
