/*
 * Calls the static TypeEnter.b, with no arguments or state, whenever run is invoked.
 */
package org.openjdk.renmeto.javac.comp;

public final class g0_2 implements Runnable {
  @Override
  public final void run() {
    TypeEnter.b();
  }
}
