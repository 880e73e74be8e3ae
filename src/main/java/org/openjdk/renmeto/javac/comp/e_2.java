/*
 * Defers one of three Annotate calls as a Runnable. Each constructor sets the kind itself and
 * stores its arguments into the shared fields in its own layout, so the kind and the field
 * contents always agree. run then casts e and f back according to that kind.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.JCDiagnostic;
import org.openjdk.renmeto.javac.util.List;

public final class e_2 implements Runnable {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Annotate b;

  /**
   * Holds a Symbol for kind 2, an expression for kind 0 and a tree for kind 1.
   */
  public final Object e;

  public final Env c;

  public final JCDiagnostic.DiagnosticPosition d;

  /**
   * Holds a List for kind 2, a MethodSymbol for kind 0 and a Symbol for kind 1.
   */
  public final Object f;

  public e_2(Annotate annotate, Symbol symbol, Env env, JCDiagnostic.DiagnosticPosition diagnosticPosition, List list) {
    this.a = 2;
    this.b = annotate;
    this.e = symbol;
    this.c = env;
    this.d = diagnosticPosition;
    this.f = list;
  }

  public e_2(Annotate annotate, Env env, JCDiagnostic.DiagnosticPosition diagnosticPosition, JCTree.JCExpression expression, Symbol.MethodSymbol methodSymbol) {
    this.a = 0;
    this.b = annotate;
    this.c = env;
    this.d = diagnosticPosition;
    this.e = expression;
    this.f = methodSymbol;
  }

  public e_2(Annotate annotate, JCTree tree, Env env, Symbol symbol, JCDiagnostic.DiagnosticPosition diagnosticPosition) {
    this.a = 1;
    this.b = annotate;
    this.e = tree;
    this.c = env;
    this.f = symbol;
    this.d = diagnosticPosition;
  }

  @Override
  public final void run() {
    // Only the constructors set a, to 0, 1 or 2. Value 2 has no case and uses default, which calls
    // Annotate.a, while 1 falls through to Annotate.c.
    switch(this.a) {
      default:
        Annotate.a(this.b, (Symbol) this.e, this.c, this.d, (List) this.f);
        return;
      case 0:
        Annotate.g(this.b, this.c, this.d, (JCTree.JCExpression) this.e, (Symbol.MethodSymbol) this.f);
        return;
      case 1:
    }
    Annotate.c(this.b, (JCTree) this.e, this.c, (Symbol) this.f, this.d);
  }
}
