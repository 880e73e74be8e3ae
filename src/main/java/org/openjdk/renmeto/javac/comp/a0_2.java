/*
 * Turns a Name into a symbol Filter: accepts passes the stored name and the candidate, cast to
 * Symbol, to one of two Resolve checks.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.util.Filter;
import org.openjdk.renmeto.javac.util.Name;

public final class a0_2 implements Filter {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Name b;

  public a0_2(Name name, int kind) {
    this.a = kind;
    this.b = name;
  }

  @Override
  public final boolean accepts(Object obj) {
    // Kind 0 falls through to Resolve.g and any other kind uses Resolve.h; an argument that is not
    // a Symbol throws ClassCastException.
    switch(this.a) {
      default:
        return Resolve.h(b, (Symbol) obj);
      case 0:
    }
    return Resolve.g(b, (Symbol) obj);
  }
}
