/*
 * Rx consumer that accepts Unit values and does nothing; a non-Unit value throws
 * ClassCastException.
 */
package loggedin;

import kotlin.Unit;

public final class NoOpConsumer implements io.reactivex.functions.Consumer {
  @Override
  public final void accept(Object value) {
    Unit unit = (Unit) value;
    Unit result = Unit.INSTANCE;
  }
}
