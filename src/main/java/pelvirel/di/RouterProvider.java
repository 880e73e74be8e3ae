/*
 * Produces CalvaLioRouter from five providers: the component, view binding, interactor, a modal
 * element factory and the base view provider. It passes them to
 * PelviRelBuilder.CalvaLioModule.router and rejects a null result with checkNotNullFromProvides.
 * get() reads every provider on each call and caches nothing; PelviRelComponent places the factory
 * behind DoubleCheck, so it runs once per component.
 */
package pelvirel.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import pelvirel.di.PelviRelBuilder.CalvaLioComponent;

import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.PelviRelInteractor;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PelviRelBinding;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RouterProvider implements Factory<CalvaLioRouter> {
  public final Provider<CalvaLioComponent> builderProvider;

  public final Provider<PelviRelBinding> dependenciesProvider;

  public final Provider<PelviRelInteractor> interactorProvider;

  public final Provider<ModalElemFactory> parentComponentProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterProvider(Provider<CalvaLioComponent> builderProvider,
      Provider<PelviRelBinding> dependenciesProvider,
      Provider<PelviRelInteractor> interactorProvider,
      Provider<ModalElemFactory> parentComponentProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.builderProvider = builderProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.interactorProvider = interactorProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalvaLioRouter get() {
    // Arguments are evaluated left to right, so the interactor wrapper is built and given its
    // presenter before the base view provider is resolved.
    return router(builderProvider.get(), dependenciesProvider.get(), interactorProvider.get(), parentComponentProvider.get(), viewProvider.get());
  }

  public static RouterProvider create(Provider<CalvaLioComponent> builderProvider,
      Provider<PelviRelBinding> dependenciesProvider,
      Provider<PelviRelInteractor> interactorProvider,
      Provider<ModalElemFactory> parentComponentProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RouterProvider(builderProvider, dependenciesProvider, interactorProvider, parentComponentProvider, viewProvider);
  }

  // Lets callers with ready objects build the router directly, keeping the null check.
  public static CalvaLioRouter router(CalvaLioComponent builder,
      PelviRelBinding dependencies, PelviRelInteractor interactor,
      ModalElemFactory parentComponent, BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(PelviRelBuilder.CalvaLioModule.router(builder, dependencies, interactor, parentComponent, view));
  }
}
