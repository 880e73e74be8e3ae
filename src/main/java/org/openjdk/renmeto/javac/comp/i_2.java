/*
 * Defers one of two two-argument calls as a Supplier: Modules.d over two ModuleSymbols, or
 * ArgumentAttr.a on a lambda tree.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Supplier;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;

public final class i_2 implements Supplier {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Object c;

  public i_2(int kind, Object owner, Object argument) {
    this.a = kind;
    this.b = owner;
    this.c = argument;
  }

  @Override
  public final Object get() {
    // Kind 0 reaches the ArgumentAttr call after the switch, with b as the ArgumentAttr. Any other
    // kind needs both b and c to be ModuleSymbols.
    switch(this.a) {
      default:
        return Modules.d((Symbol.ModuleSymbol) this.b, (Symbol.ModuleSymbol) this.c);
      case 0:
    }
    return ArgumentAttr.a((ArgumentAttr) this.b, (JCTree.JCLambda) this.c);
  }
}
