package rib;

import com.uber.autodispose.LifecycleEndedException;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.rib.core.lifecycle.InteractorEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The business logic of a RIB. It is active between its router's attach and detach, and is a
 * scope for Rx subscriptions that end when it resigns.
 */
public abstract class Interactor<P, R extends Router<?, ?>>
    implements LifecycleScopeProvider<InteractorEvent> {

  private final BehaviorSubject<InteractorEvent> lifecycle = BehaviorSubject.create();

  /** Set by {@link PresenterInjector}. */
  Object presenter;

  private R router;

  public Interactor() {}

  public R getRouter() {
    if (router == null) {
      throw new IllegalStateException("Attempting to get interactor's router before being set.");
    }
    return router;
  }

  void setRouter(R router) {
    if (this.router != null) {
      throw new IllegalStateException("Attempting to set interactor's router after router has been set.");
    }
    this.router = router;
  }

  public boolean isAttached() {
    return lifecycle.getValue() == InteractorEvent.ACTIVE;
  }

  /** Called when the RIB attaches; the bundle is the state saved before, or null. */
  public void didBecomeActive(Bundle2 savedInstanceState) {}

  /** Called when the RIB detaches. */
  public void willResignActive() {}

  /** Returns whether the interactor took the back press. */
  public boolean handleBackPress() {
    return false;
  }

  protected void dispatchAttach(Bundle2 savedInstanceState) {
    lifecycle.onNext(InteractorEvent.ACTIVE);
    didBecomeActive(savedInstanceState);
  }

  protected void dispatchDetach() {
    willResignActive();
    lifecycle.onNext(InteractorEvent.INACTIVE);
  }

  @Override
  public Observable<InteractorEvent> lifecycle() {
    return lifecycle.hide();
  }

  @Override
  public Function<InteractorEvent, InteractorEvent> correspondingEvents() {
    return new Function<InteractorEvent, InteractorEvent>() {
      @Override
      public InteractorEvent apply(InteractorEvent event) throws Exception {
        if (event == InteractorEvent.ACTIVE) {
          return InteractorEvent.INACTIVE;
        }
        throw new LifecycleEndedException();
      }
    };
  }

  @Override
  public InteractorEvent peekLifecycle() {
    return lifecycle.getValue();
  }
}
