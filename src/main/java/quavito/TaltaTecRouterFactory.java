/*
 * Produces a TaltaTecRouter from component, view and interactor providers. get resolves all three
 * on each call and passes them to router, which delegates to TaltaTecBindings.router and runs the
 * result through checkNotNullFromProvides, so a null from the binding fails here instead of
 * reaching callers.
 */
package quavito;

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecInteractor;
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TaltaTecRouterFactory implements Factory<TaltaTecRouter> {
  public final Provider<TaltaTecBuilder.TaltaTecComponent> componentProvider;

  public final Provider<TaltaTecView> viewProvider;

  public final Provider<TaltaTecInteractor> interactorProvider;

  public TaltaTecRouterFactory(Provider<TaltaTecBuilder.TaltaTecComponent> componentProvider,
      Provider<TaltaTecView> viewProvider, Provider<TaltaTecInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TaltaTecRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TaltaTecRouterFactory create(Provider<TaltaTecBuilder.TaltaTecComponent> component,
      Provider<TaltaTecView> view, Provider<TaltaTecInteractor> interactor) {
    return new TaltaTecRouterFactory(component, view, interactor);
  }

  /**
   * The static path lets callers that already hold the three objects build a router without
   * wrapping them in providers.
   */
  public static TaltaTecRouter router(TaltaTecBuilder.TaltaTecComponent component,
      TaltaTecView view, TaltaTecInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(TaltaTecBuilder.TaltaTecBindings.router(component, view, interactor));
  }
}
