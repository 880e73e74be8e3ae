/*
 * Builds the legal screen's router from five providers: get reads the component, view, interactor,
 * element factory and view provider, then hands them to the binding method in
 * LegalBuilder.LegalBindings. The factory caches nothing itself, so every get calls the binding
 * again; the component wraps it in DoubleCheck to keep one router. A null result from the binding
 * fails instead of being returned.
 */
package app.legal;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView;

public final class LegalRouterFactory implements Factory<LegalRouter> {
  public final Provider<LegalBuilder.LegalComponent> componentProvider;

  public final Provider<LegalView> legalViewProvider;

  public final Provider<LegalInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> elemFactoryProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public LegalRouterFactory(Provider<LegalBuilder.LegalComponent> componentProvider,
      Provider<LegalView> legalViewProvider, Provider<LegalInteractor> interactorProvider,
      Provider<ScreenStackFactory> elemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.legalViewProvider = legalViewProvider;
    this.interactorProvider = interactorProvider;
    this.elemFactoryProvider = elemFactoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LegalRouter get() {
    // All five providers are queried on each call, in the order the router binding takes its
    // arguments.
    return router(componentProvider.get(), legalViewProvider.get(), interactorProvider.get(), elemFactoryProvider.get(), viewProvider.get());
  }

  public static LegalRouterFactory create(Provider<LegalBuilder.LegalComponent> componentProvider,
      Provider<LegalView> legalViewProvider, Provider<LegalInteractor> interactorProvider,
      Provider<ScreenStackFactory> elemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new LegalRouterFactory(componentProvider, legalViewProvider, interactorProvider, elemFactoryProvider, viewProvider);
  }

  public static LegalRouter router(LegalBuilder.LegalComponent component, LegalView legalView,
      LegalInteractor interactor, ScreenStackFactory elemFactory, BaseViewProvider viewProvider) {
    // Exposed statically so the router can be built from ready values without providers; null from
    // the binding is rejected.
    return Preconditions.checkNotNullFromProvides(LegalBuilder.LegalBindings.router(component, legalView, interactor, elemFactory, viewProvider));
  }
}
