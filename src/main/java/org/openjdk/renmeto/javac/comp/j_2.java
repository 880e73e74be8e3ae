/*
 * Defers one of three calls as a Supplier, with a receiver in b and three arguments in c, d and e
 * whose types depend on the kind. The calls are an Operators call taking a position, tag and type;
 * an ArgumentAttr call carrying a UniquePos and a Function; and a UnaryOperatorHelper call taking
 * two operator types and an int array.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;
import java.util.function.Supplier;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.JCDiagnostic;

public final class j_2 implements Supplier {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Object c;

  public final Object d;

  public final Object e;

  public j_2(Object instance, Object first, Object second, Object third, int kind) {
    this.a = kind;
    this.b = instance;
    this.c = first;
    this.d = second;
    this.e = third;
  }

  @Override
  public final Object get() {
    // Kind 0 calls ArgumentAttr.d, kind 1 falls through to UnaryOperatorHelper.c, and any other
    // value calls Operators.h.
    switch(this.a) {
      default:
        return Operators.h((Operators) this.b, (JCDiagnostic.DiagnosticPosition) this.c, (JCTree.Tag) this.d, (Type) this.e);
      case 0:
        return ArgumentAttr.d((ArgumentAttr) this.b, (JCTree.JCExpression) this.c, (ArgumentAttr.UniquePos) this.d, (Function) this.e);
      case 1:
    }
    return Operators.UnaryOperatorHelper.c((Operators.UnaryOperatorHelper) this.b, (Operators.OperatorType) this.c, (Operators.OperatorType) this.d, (int[]) this.e);
  }
}
