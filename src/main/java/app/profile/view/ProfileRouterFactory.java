/*
 * Builds a ProfileRouter by taking one value from each of five providers and passing them to
 * ProfileBuilder.ProfileRouterModule.router. create only stores the providers, so nothing is
 * resolved until get() runs. router() can also be called directly with values already in hand. A
 * null result from the module method becomes an exception rather than being returned.
 */
package app.profile.view;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Provider;
import inject.Preconditions;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.composeBase.ProfileInteractorCompose;

public final class ProfileRouterFactory implements Factory<ProfileRouter> {
  public final Provider<ProfileBuilder.ProfileComponent> componentProvider;

  public final Provider<ProfileViewCompose> viewProvider;

  public final Provider<ProfileInteractorCompose> interactorProvider;

  public final Provider<ElemWrapperFactory> dependencyProvider;

  public final Provider<BaseViewProvider> listenerProvider;

  public ProfileRouterFactory(Provider<ProfileBuilder.ProfileComponent> componentProvider,
      Provider<ProfileViewCompose> viewProvider,
      Provider<ProfileInteractorCompose> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider,
      Provider<BaseViewProvider> listenerProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ProfileRouter get() {
    // Every call resolves all five providers again in argument order and asks the module for a new
    // router; DaggerProfileComponent wraps this factory in DoubleCheck and reaches it only through
    // that wrapper.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), dependencyProvider.get(), listenerProvider.get());
  }

  public static ProfileRouterFactory create(Provider<ProfileBuilder.ProfileComponent> componentProvider,
      Provider<ProfileViewCompose> viewProvider,
      Provider<ProfileInteractorCompose> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider,
      Provider<BaseViewProvider> listenerProvider) {
    return new ProfileRouterFactory(componentProvider, viewProvider, interactorProvider, dependencyProvider, listenerProvider);
  }

  /**
   * Being static, this can apply the module call and its null check without a factory instance.
   */
  public static ProfileRouter router(ProfileBuilder.ProfileComponent component,
      ProfileViewCompose view, ProfileInteractorCompose interactor,
      ElemWrapperFactory dependency, BaseViewProvider listener) {
    return Preconditions.checkNotNullFromProvides(ProfileBuilder.ProfileRouterModule.router(component, view, interactor, dependency, listener));
  }
}
