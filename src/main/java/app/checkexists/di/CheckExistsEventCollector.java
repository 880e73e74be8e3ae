/*
 * Turns a stream of keyboard states into view updates, so the check-exists screen switches between
 * its open-keyboard and closed-keyboard layouts. The untyped emit casts each incoming value to
 * KeyboardState and passes it to the typed emit. The typed emit calls the matching handler on the
 * view it was built with and returns Kotlin's Unit.
 */
package app.checkexists.di;

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView;

import app.ui.text.KeyboardState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckExistsEventCollector<T> implements FlowCollector {
  public final CheckExistsView view;

  public CheckExistsEventCollector(CheckExistsView view) {
    this.view = view;
  }

  // Bridges the raw FlowCollector signature to the typed emit below.
  @Override
  public Object emit(Object value, Continuation continuation) {
    // The cast throws ClassCastException if the flow ever delivers something other than a
    // KeyboardState.
    return emit((KeyboardState) value, continuation);
  }

  public final Object emit(final KeyboardState value, Continuation<? super Unit> continuation) {
    switch (value) {
      case OPEN:
          view.handleOpenKeyboardUI();
          break;
      case CLOSED:
          view.handleClosedKeyboardUI();
          break;
      // Anything other than OPEN or CLOSED throws NoWhenBranchMatchedException. A null value fails
      // earlier, with the NullPointerException that a switch on a null enum raises.
      default:
          throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
