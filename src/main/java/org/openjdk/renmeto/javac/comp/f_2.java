/*
 * Wraps a deferred Annotate or TypeEnter call as a Runnable. The four-argument constructor takes
 * the kind from its caller. The TypeEnter constructor fixes kind 2, which run sends to the default
 * branch.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.List;

public final class f_2 implements Runnable {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Iterable c;

  public final Object d;

  public f_2(Annotate annotate, Iterable iterable, Object value, int kind) {
    this.a = kind;
    this.b = annotate;
    this.c = iterable;
    this.d = value;
  }

  public f_2(TypeEnter instance, JCTree.JCCompilationUnit compilationUnit, Env env) {
    this.a = 2;
    this.b = instance;
    this.d = compilationUnit;
    this.c = env;
  }

  @Override
  public final void run() {
    // Kind 0 reads c as an Env and d as an expression; kind 1 falls through, reading c as a List
    // and d as a Type.
    switch(this.a) {
      default:
        TypeEnter.f((TypeEnter) this.b, (JCTree.JCCompilationUnit) this.d, (Env) this.c);
        return;
      case 0:
        Annotate.d((Annotate) this.b, (Env) this.c, (JCTree.JCExpression) this.d);
        return;
      case 1:
    }
    Annotate.b((Annotate) this.b, (List) this.c, (Type) this.d);
  }
}
