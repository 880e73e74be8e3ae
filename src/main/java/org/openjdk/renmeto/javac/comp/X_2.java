/*
 * Wraps one stored object as a Supplier whose get() makes one of four calls, chosen by the kind
 * fixed at construction.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Supplier;

import org.openjdk.renmeto.javac.code.Directive;
import org.openjdk.renmeto.javac.code.Symbol;

public final class X_2 implements Supplier {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public X_2(Object object, int kind) {
    this.a = kind;
    this.b = object;
  }

  @Override
  public final Object get() {
    // Kinds 0 and 1 return inside the switch, and any unlisted kind takes default and stringifies
    // a ModuleSymbol. Only kind 2 leaves the switch and reaches the Modules.t call below.
    switch(this.a) {
      default:
        return ((Symbol.ModuleSymbol) this.b).toString();
      case 0:
        return Operators.OperatorHelper.a((Operators.OperatorHelper) this.b);
      case 1:
        return Enter.b((Symbol.ClassSymbol) this.b);
      case 2:
    }
    return Modules.t((Directive.RequiresDirective) this.b);
  }
}
