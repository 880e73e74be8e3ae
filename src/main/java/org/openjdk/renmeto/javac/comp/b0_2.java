/*
 * Presents the captured pair as an Iterable: each iterator() call invokes Resolve.e or Resolve$6.c
 * again with b and c, and nothing is cached here.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Iterator;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.util.List;

public final class b0_2 implements Iterable {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Object c;

  public b0_2(int type, Object instance, Object object) {
    this.a = type;
    this.b = instance;
    this.c = object;
  }

  @Override
  public final Iterator iterator() {
    // Kind 0 falls through to Resolve$6.c over a List; every other kind uses Resolve.e over a
    // Type.
    switch(this.a) {
      default:
        return Resolve.e((Resolve) this.b, (Type) this.c);
      case 0:
    }
    return Resolve$6.c((Resolve$6) this.b, (List) this.c);
  }
}
