/*
 * Builds the edit-profile router on demand. The constructor and create() only store five
 * providers. get() resolves them in the order component, view, interactor, screen stack factory,
 * view provider, then calls the static router(). That method forwards to
 * EditProfileBuilder.EditProfileModule.router and rejects a null result, so callers never receive
 * a null router from it.
 */
package editprofile;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileRouterFactory implements Factory<EditProfileRouter> {
  // Supplies an EditProfileComponent; in EditProfileComponentImpl it wraps that component itself
  // rather than its parent dependency.
  public final Provider<EditProfileBuilder.EditProfileComponent> parentComponentProvider;

  public final Provider<EditProfileView> viewProvider;

  public final Provider<EditProfileInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> viewRouterProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  public EditProfileRouterFactory(
      Provider<EditProfileBuilder.EditProfileComponent> parentComponentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewRouterProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewRouterProvider = viewRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EditProfileRouter get() {
    // No caching here: every call resolves all five providers again and asks the module for
    // another router.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get(), viewRouterProvider.get(), viewModelProvider.get());
  }

  public static EditProfileRouterFactory create(
      Provider<EditProfileBuilder.EditProfileComponent> parentComponentProvider,
      Provider<EditProfileView> viewProvider,
      Provider<EditProfileInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewRouterProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new EditProfileRouterFactory(parentComponentProvider, viewProvider, interactorProvider, viewRouterProvider, viewModelProvider);
  }

  // Can be called directly with ready values, skipping the providers; a null from the module is
  // caught here.
  public static EditProfileRouter router(EditProfileBuilder.EditProfileComponent parentComponent,
      EditProfileView view, EditProfileInteractor interactor, ScreenStackFactory viewRouter,
      BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(EditProfileBuilder.EditProfileModule.router(parentComponent, view, interactor, viewRouter, viewModel));
  }
}
