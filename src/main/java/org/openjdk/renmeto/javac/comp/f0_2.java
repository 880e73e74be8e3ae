/*
 * Exposes StaticKind.reduce as a BinaryOperator, casting both arguments to StaticKind before
 * combining them.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.BinaryOperator;

public final class f0_2 implements BinaryOperator {
  @Override
  public final Object apply(Object obj, Object other) {
    return Resolve.ReferenceLookupResult.StaticKind.reduce((Resolve.ReferenceLookupResult.StaticKind) obj, (Resolve.ReferenceLookupResult.StaticKind) other);
  }
}
