/*
 * Factory that produces the success alert router from five providers. get reads every provider on
 * each call and passes the values to SuccessAlertBuilder.SuccessAlertModule.router. create is a
 * static shortcut for the constructor, and the static router method takes plain values in place of
 * providers. A null router from the module throws instead of being returned.
 */
package successalert2;

import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertInteractor;
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

public final class SuccessAlertRouterFactory implements Factory<SuccessAlertRouter> {
  public final Provider<SuccessAlertBuilder.Component> builderProvider;

  public final Provider<SuccessAlertView> viewProvider;

  public final Provider<SuccessAlertInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  public SuccessAlertRouterFactory(Provider<SuccessAlertBuilder.Component> builderProvider,
      Provider<SuccessAlertView> viewProvider, Provider<SuccessAlertInteractor> interactorProvider,
      Provider<ScreenStackFactory> listenerProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SuccessAlertRouter get() {
    // Argument order matters: builder, view, interactor, listener, then view model, matching the
    // module method's parameter list. The component passes its routerControllerProvider as the
    // listener provider.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), listenerProvider.get(), viewModelProvider.get());
  }

  public static SuccessAlertRouterFactory create(
      Provider<SuccessAlertBuilder.Component> builderProvider,
      Provider<SuccessAlertView> viewProvider, Provider<SuccessAlertInteractor> interactorProvider,
      Provider<ScreenStackFactory> listenerProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new SuccessAlertRouterFactory(builderProvider, viewProvider, interactorProvider, listenerProvider, viewModelProvider);
  }

  public static SuccessAlertRouter router(SuccessAlertBuilder.Component builder, SuccessAlertView view,
      SuccessAlertInteractor interactor, ScreenStackFactory listener, BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(SuccessAlertBuilder.SuccessAlertModule.router(builder, view, interactor, listener, viewModel));
  }
}
