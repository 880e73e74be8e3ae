/*
 * Produces LabourRouter objects by resolving a component, binding and interactor from their
 * providers and handing them to LabourBuilder.RouterFactory.router. DaggerLabourComponent obtains
 * it through create() and memoizes its output with DoubleCheck.
 */
package app.labour2;

import app.ui.binding2.LabourBinding;
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LabourRouterFactory implements Factory<LabourRouter> {
  public final Provider<LabourBuilder.LabourComponent> componentProvider;

  public final Provider<LabourBinding> viewGroupProvider;

  public final Provider<LabourInteractor> interactorProvider;

  public LabourRouterFactory(Provider<LabourBuilder.LabourComponent> componentProvider,
      Provider<LabourBinding> viewGroupProvider, Provider<LabourInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LabourRouter get() {
    // Resolves all three providers on every call and builds a new router each time, with no
    // caching here.
    return router(componentProvider.get(), viewGroupProvider.get(), interactorProvider.get());
  }

  public static LabourRouterFactory create(
      Provider<LabourBuilder.LabourComponent> componentProvider,
      Provider<LabourBinding> viewGroupProvider, Provider<LabourInteractor> interactorProvider) {
    return new LabourRouterFactory(componentProvider, viewGroupProvider, interactorProvider);
  }

  public static LabourRouter router(LabourBuilder.LabourComponent component,
      LabourBinding viewGroup, LabourInteractor interactor) {
    // checkNotNullFromProvides throws if the router method returns null, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(LabourBuilder.RouterFactory.router(component, viewGroup, interactor));
  }
}
