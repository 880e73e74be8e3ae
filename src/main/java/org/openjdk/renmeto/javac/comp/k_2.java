/*
 * Supplies a value from an ExplicitLambdaType by calling one of two static helpers on that type.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Supplier;

public final class k_2 implements Supplier {
  // which of the wrapped calls this instance performs
  public final int a;

  public final ArgumentAttr.ExplicitLambdaType b;

  public k_2(ArgumentAttr.ExplicitLambdaType explicitLambdaType, int kind) {
    this.a = kind;
    this.b = explicitLambdaType;
  }

  @Override
  public final Object get() {
    // Kind 0 falls through to ExplicitLambdaType.b; any other kind returns ExplicitLambdaType.a on
    // the same instance.
    switch(this.a) {
      default:
        return ArgumentAttr.ExplicitLambdaType.a(this.b);
      case 0:
    }
    return ArgumentAttr.ExplicitLambdaType.b(this.b);
  }
}
