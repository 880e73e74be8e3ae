/*
 * Packages one of two static calls, on Operators or on its BinaryOperatorHelper, as a Supplier.
 * The receiver and the arguments wait in final fields until get() runs. The kind passed to the
 * constructor picks the call, and the other fields must hold objects of the types that call casts
 * them to, or get() throws ClassCastException.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Supplier;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.JCDiagnostic;

public final class V_2 implements Supplier {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Object c;

  public final Enum d;

  public final Object e;

  public final Object f;

  public V_2(Object instance, Object argument, Enum keyword, Object kindName, Object symbol, int kind) {
    this.a = kind;
    this.b = instance;
    this.c = argument;
    this.d = keyword;
    this.e = kindName;
    this.f = symbol;
  }

  @Override
  public final Object get() {
    switch(this.a) {
      default:
        // Any kind other than 0 lands here: b is the Operators receiver, c the position, d the
        // tag, and e and f the two types.
        return Operators.d((Operators) this.b, (JCDiagnostic.DiagnosticPosition) this.c, (JCTree.Tag) this.d, (Type) this.e, (Type) this.f);
      case 0:
        return Operators.BinaryOperatorHelper.d((Operators.BinaryOperatorHelper) this.b, (Operators.OperatorType) this.c, (Operators.OperatorType) this.d, (Operators.OperatorType) this.e, (int[]) this.f);
    }
  }
}
