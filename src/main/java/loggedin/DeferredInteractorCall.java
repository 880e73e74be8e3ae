package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import app.fare3.TripScreenState;

import kotlin.jvm.functions.Function0;

public final class DeferredInteractorCall implements Function0 {
  public final int kind;
  public final LoggedInInteractor interactor;
  public final TripScreenState entity;

  public DeferredInteractorCall(LoggedInInteractor interactor, TripScreenState entity, int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.entity = entity;
  }

  @Override
  public final Object invoke() {
    // Both branches call createTorveDor, so kind does not change the result; the flow is built
    // only when invoke runs, not at construction.
    switch (this.kind) {
      case 0:
        return this.interactor.createTorveDor(this.entity);
      default:
        return this.interactor.createTorveDor(this.entity);
    }
  }
}
