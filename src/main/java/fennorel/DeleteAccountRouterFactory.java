/*
 * Combines the component, view, compose object, screen-stack factory and view provider into a
 * FennoRelRouter through FennoRelModule.router. get() pulls each of the five providers in
 * parameter order and hands the values to the static router(...). That method can also be called
 * directly with values in hand. Both paths reject a null router from the module.
 */
package fennorel;

import static inject.Preconditions.checkNotNullFromProvides;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase.DeleteAccountRequestedInfoInteractorCompose;

import inject.Factory;
import inject.Provider;

import fennorel.FennoRelBuilder.FennoRelComponent;
import fennorel.FennoRelBuilder.FennoRelModule;

/**
 * Builds a FennoRelRouter. Each get() makes a new router, so single-instance behaviour
 * depends on the caller's DoubleCheck.
 */
public final class DeleteAccountRouterFactory implements Factory<FennoRelRouter> {
  public final Provider<FennoRelComponent> componentProvider;

  public final Provider<DeleteAccountRequestedInfoView2> viewProvider;

  public final Provider<DeleteAccountRequestedInfoInteractorCompose> composeProvider;

  /**
   * The component supplies its RouterControllerFactory here, which combines the parent's
   * view-element and stack factories.
   */
  public final Provider<ScreenStackFactory> dependenciesProvider;

  /**
   * Named analyticsProvider, but it carries the BaseViewProvider from
   * DeleteAccountViewProviderFactory.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public DeleteAccountRouterFactory(Provider<FennoRelComponent> componentProvider,
      Provider<DeleteAccountRequestedInfoView2> viewProvider,
      Provider<DeleteAccountRequestedInfoInteractorCompose> composeProvider,
      Provider<ScreenStackFactory> dependenciesProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.composeProvider = composeProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FennoRelRouter get() {
    // Inside the component, reading composeProvider here is what first builds the interactor and
    // the compose object, when router() is called.
    return router(componentProvider.get(), viewProvider.get(), composeProvider.get(), dependenciesProvider.get(), analyticsProvider.get());
  }

  public static DeleteAccountRouterFactory create(
      Provider<FennoRelComponent> componentProvider,
      Provider<DeleteAccountRequestedInfoView2> viewProvider,
      Provider<DeleteAccountRequestedInfoInteractorCompose> composeProvider,
      Provider<ScreenStackFactory> dependenciesProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    return new DeleteAccountRouterFactory(componentProvider, viewProvider, composeProvider, dependenciesProvider, analyticsProvider);
  }

  public static FennoRelRouter router(FennoRelComponent component,
      DeleteAccountRequestedInfoView2 view,
      DeleteAccountRequestedInfoInteractorCompose compose, ScreenStackFactory dependencies,
      BaseViewProvider analytics) {
    return checkNotNullFromProvides(FennoRelModule.router(component, view, compose, dependencies, analytics));
  }
}
