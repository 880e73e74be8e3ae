/*
 * Wraps SubscribedBuilder.SubscribedModule.router as a Factory. The constructor and create store
 * five providers, and get resolves them and calls the static router. router passes the module's
 * result through checkNotNullFromProvides. Because SubscribedComponentImpl supplies the providers
 * by position, the order of its arguments must match the parameter order here.
 */
package subscription.subscribed;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedInteractor;

import app.ui.binding2.SubscribedScreenBinding;

/**
 * Creates the subscribed screen router through its module.
 */
public final class SubscribedRouterFactory implements Factory<SubscribedRouter> {
  /**
   * Supplies the SubscribedBuilderComponent, not a presenter; SubscribedComponentImpl passes in a
   * factory that wraps the component itself.
   */
  public final Provider<SubscribedBuilder.SubscribedBuilderComponent> presenterProvider;

  public final Provider<SubscribedScreenBinding> binderProvider;

  public final Provider<SubscribedInteractor> interactorProvider;

  /**
   * Filled with the component's RouterControllerFactory, which is built from the parent's view
   * element factory and stack factory.
   */
  public final Provider<ScreenStackFactory> dependency;

  public final Provider<BaseViewProvider> viewProvider;

  public SubscribedRouterFactory(Provider<SubscribedBuilder.SubscribedBuilderComponent> presenterProvider,
      Provider<SubscribedScreenBinding> binderProvider,
      Provider<SubscribedInteractor> interactorProvider, Provider<ScreenStackFactory> dependency,
      Provider<BaseViewProvider> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.binderProvider = binderProvider;
    this.interactorProvider = interactorProvider;
    this.dependency = dependency;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubscribedRouter get() {
    // The providers are resolved left to right on each call, and a new router results every time;
    // nothing is cached in this class.
    return router(presenterProvider.get(), binderProvider.get(), interactorProvider.get(), dependency.get(), viewProvider.get());
  }

  public static SubscribedRouterFactory create(Provider<SubscribedBuilder.SubscribedBuilderComponent> presenterProvider,
      Provider<SubscribedScreenBinding> binderProvider,
      Provider<SubscribedInteractor> interactorProvider, Provider<ScreenStackFactory> dependency,
      Provider<BaseViewProvider> viewProvider) {
    return new SubscribedRouterFactory(presenterProvider, binderProvider, interactorProvider, dependency, viewProvider);
  }

  public static SubscribedRouter router(SubscribedBuilder.SubscribedBuilderComponent presenter,
      SubscribedScreenBinding binder, SubscribedInteractor interactor, ScreenStackFactory dependency,
      BaseViewProvider viewProvider) {
    // router is static, so it can build a router from values already in hand; its argument order
    // matches that of the module method it calls.
    return Preconditions.checkNotNullFromProvides(SubscribedBuilder.SubscribedModule.router(presenter, binder, interactor, dependency, viewProvider));
  }
}
