/*
 * Deferred router step that, when called, clears one of the router's three child references and
 * pops the router's stack, or does nothing if that reference is already null. kind picks the
 * reference: 0 for helpInfoRef, 1 for secondChildRef, and any other value for thirdChildRef.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInRouter;

import app.rx.callable.ComputationCompletable;

import java.util.concurrent.Callable;

public final class PopElemCallable implements Callable {
  public final int kind;
  public final LoggedInRouter owner;

  public PopElemCallable(LoggedInRouter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        LoggedInRouter owner = this.owner;
        ComputationCompletable completable;
        // The reference is cleared before popping, so a second call with the same kind finds it
        // null and returns an already-completed Completable instead of popping again.
        if (owner.helpInfoRef != null) {
          owner.helpInfoRef = null;
          completable = owner.stack.popElem(false);
        } else {
          completable = ComputationCompletable.Companion.complete();
        }
        return completable;
      }
      case 1: {
        LoggedInRouter owner = this.owner;
        ComputationCompletable completable;
        if (owner.secondChildRef != null) {
          owner.secondChildRef = null;
          completable = owner.stack.popElem(false);
        } else {
          completable = ComputationCompletable.Companion.complete();
        }
        return completable;
      }
      default: {
        LoggedInRouter owner = this.owner;
        ComputationCompletable completable;
        if (owner.thirdChildRef != null) {
          owner.thirdChildRef = null;
          completable = owner.stack.popElem(false);
        } else {
          completable = ComputationCompletable.Companion.complete();
        }
        return completable;
      }
    }
  }
}
