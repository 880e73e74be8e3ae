/*
 * Builds a BriveTorRouter from three providers. It resolves each provider and passes the values to
 * BriveTorBuilder.BriveTorModule.router, then checks the result with checkNotNullFromProvides.
 */
package brivetor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.binding2.BriveTorBinding;

import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorInteractor;

@SuppressWarnings("unchecked")
public final class RouterFactory implements Factory<BriveTorRouter> {
  public final Provider<BriveTorBuilder.BriveTorComponent> componentProvider;

  public final Provider<BriveTorBinding> viewBindingProvider;

  public final Provider<BriveTorInteractor> interactorProvider;

  public RouterFactory(Provider<BriveTorBuilder.BriveTorComponent> component,
      Provider<BriveTorBinding> viewBinding,
      Provider<BriveTorInteractor> interactor) {
    this.componentProvider = component;
    this.viewBindingProvider = viewBinding;
    this.interactorProvider = interactor;
  }

  @Override
  public BriveTorRouter get() {
    // Builds a new router on every call. BriveTorComponent wraps this factory in DoubleCheck
    // to keep one router per component.
    return router(componentProvider.get(), viewBindingProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get() runs.
   */
  public static RouterFactory create(
      Provider<BriveTorBuilder.BriveTorComponent> component,
      Provider<BriveTorBinding> viewBinding,
      Provider<BriveTorInteractor> interactor) {
    return new RouterFactory(component, viewBinding, interactor);
  }

  /**
   * Lets callers that hold plain values build a router without providers. get() resolves its
   * providers and calls this method, so both paths share the module call and its non-null check.
   */
  public static BriveTorRouter router(BriveTorBuilder.BriveTorComponent component,
                                            BriveTorBinding viewBinding,
                                            BriveTorInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BriveTorBuilder.BriveTorModule.router(component, viewBinding, interactor));
  }
}
