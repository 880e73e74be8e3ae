/*
 * Scope import filter that binds an ImportsPhase and a PackageSymbol and passes both, with each
 * scope and symbol, to one of two ImportsPhase checks whose result accepts returns.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Scope;
import org.openjdk.renmeto.javac.code.Symbol;

public final class h0_2 implements Scope.ImportFilter {
  // which of the wrapped checks this instance performs
  public final int a;

  public final TypeEnter.ImportsPhase b;

  public final Symbol.PackageSymbol c;

  public h0_2(TypeEnter.ImportsPhase importsPhase, Symbol.PackageSymbol packageSymbol, int kind) {
    this.a = kind;
    this.b = importsPhase;
    this.c = packageSymbol;
  }

  @Override
  public final boolean accepts(Scope scope, Symbol symbol) {
    // Kind 0 falls through to ImportsPhase.c; all other values use ImportsPhase.a.
    switch(this.a) {
      default:
        return TypeEnter.ImportsPhase.a(this.b, this.c, scope, symbol);
      case 0:
    }
    return TypeEnter.ImportsPhase.c(this.b, this.c, scope, symbol);
  }
}
