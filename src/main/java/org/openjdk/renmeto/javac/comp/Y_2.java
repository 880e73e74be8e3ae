/*
 * Lets a Resolve instance serve as a RecoveryLoadClass, forwarding env and name to one of two
 * Resolve helpers along with that instance.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.util.Name;

public final class Y_2 implements Resolve.RecoveryLoadClass {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Resolve b;

  public Y_2(Resolve instance, int kind) {
    this.a = kind;
    this.b = instance;
  }

  @Override
  public final Symbol loadClass(Env env, Name name) {
    // Kind 0 falls through to Resolve.f; every other value, such as 1, returns from default via
    // Resolve.d.
    switch(this.a) {
      default:
        return Resolve.d(b, env, name);
      case 0:
    }
    return Resolve.f(b, env, name);
  }
}
