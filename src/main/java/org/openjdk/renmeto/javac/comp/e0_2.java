/*
 * Gives a two-argument test over a captured object: either type sameness through Types.isSameType
 * or a Resolve$MethodResolutionDiagHelper$2 check.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BiPredicate;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.code.Types;
import org.openjdk.renmeto.javac.util.List;

public final class e0_2 implements BiPredicate {
  // which of the wrapped checks this instance performs
  public final int a;

  public final Object b;

  public e0_2(Object object, int kind) {
    this.a = kind;
    this.b = object;
  }

  @Override
  public final boolean test(Object obj, Object other) {
    // Kind 0 falls through to the helper call, which takes the first argument ahead of the
    // captured helper and needs the second to be a List. Other kinds need b to be a Types.
    switch(this.a) {
      default:
        return ((Types) this.b).isSameType((Type) obj, (Type) other);
      case 0:
    }
    return Resolve$MethodResolutionDiagHelper$2.b(obj, (Resolve$MethodResolutionDiagHelper$2) this.b, (List) other);
  }
}
