package loggedin;

import kotlin.Unit;

public final class NoOpConsumer implements QP.f_2 {
  @Override
  public final void accept(Object value) {
    // The cast rejects any non-Unit value; otherwise the value is ignored.
    Unit unit = (Unit) value;
    Unit result = Unit.INSTANCE;
  }
}
