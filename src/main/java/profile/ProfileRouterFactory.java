/*
 * Supplies ProfileRouter instances. get() resolves the component, binding, interactor, element
 * factory and view provider at call time and passes them to the profile module's router method.
 * ProfileComponentImpl wraps this factory in DoubleCheck, so there the router is built only once.
 */
package profile;

import app.provider.ElemWrapperFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor;

import app.ui.binding2.ProfileBinding;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ProfileRouterFactory implements Factory<ProfileRouter> {
  /**
   * Holding providers instead of values means construction reads nothing. The component can
   * therefore pass a provider of itself while still constructing.
   */
  public final Provider<ProfileBuilder.ProfileInteractorComponent> parentComponentProvider;

  public final Provider<ProfileBinding> bindViewProvider;

  public final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Supplies the ElemWrapperFactory that reaches the router as its listener argument.
   * ProfileComponentImpl fills it with its viewElemFactoryProvider.
   */
  public final Provider<ElemWrapperFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProviderProvider;

  public ProfileRouterFactory(Provider<ProfileBuilder.ProfileInteractorComponent> parentComponentProvider,
      Provider<ProfileBinding> bindViewProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.bindViewProvider = bindViewProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProviderProvider = viewProviderProvider;
  }

  @Override
  public ProfileRouter get() {
    // Every call resolves all five providers again and creates a new router. Only an outer scoping
    // wrapper turns it into a single instance.
    return router(parentComponentProvider.get(), bindViewProvider.get(), profileInteractorProvider.get(), listenerProvider.get(), viewProviderProvider.get());
  }

  public static ProfileRouterFactory create(
      Provider<ProfileBuilder.ProfileInteractorComponent> parentComponentProvider,
      Provider<ProfileBinding> bindViewProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ElemWrapperFactory> listenerProvider,
      Provider<BaseViewProvider> viewProviderProvider) {
    return new ProfileRouterFactory(parentComponentProvider, bindViewProvider, profileInteractorProvider, listenerProvider, viewProviderProvider);
  }

  public static ProfileRouter router(ProfileBuilder.ProfileInteractorComponent parentComponent,
      ProfileBinding bindView, ProfileInteractor profileInteractor, ElemWrapperFactory listener,
      BaseViewProvider viewProvider) {
    // The module's result goes through checkNotNullFromProvides instead of being returned
    // directly, so a null router is checked at this point.
    return Preconditions.checkNotNullFromProvides(ProfileBuilder.ProfileModule.router(parentComponent, bindView, profileInteractor, listener, viewProvider));
  }
}
