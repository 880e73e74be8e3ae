/*
 * Forwards each int given to apply into Operators.OperatorHelper.b and returns its result.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.IntFunction;

public final class W_2 implements IntFunction {
  @Override
  public final Object apply(int index) {
    return Operators.OperatorHelper.b(index);
  }
}
