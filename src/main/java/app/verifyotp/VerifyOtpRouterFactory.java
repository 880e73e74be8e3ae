/*
 * Produces the verify-OTP router by resolving five providers and passing their values to
 * VerifyOtpModule.router. create() and the constructor only store the providers. Despite their
 * names, listener supplies the ElemWrapperFactory and viewModel supplies the BaseViewProvider.
 * Every get() resolves every provider and calls the module again, so caching is left to whoever
 * wraps this factory. In DaggerVerifyOtpComponent that wrapper is DoubleCheck, which yields one
 * router per component.
 */
package app.verifyotp;

import app.provider.ElemWrapperFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpInteractor;
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView;

import app.resources.BaseViewProvider;

public final class VerifyOtpRouterFactory implements Factory<VerifyOtpRouter> {

  public final Provider<VerifyOtpRouterBuilder.VerifyOtpComponent> component;
  public final Provider<VerifyOtpView> view;
  public final Provider<VerifyOtpInteractor> interactor;
  public final Provider<ElemWrapperFactory> listener;
  public final Provider<BaseViewProvider> viewModel;

  public VerifyOtpRouterFactory(Provider<VerifyOtpRouterBuilder.VerifyOtpComponent> component,
                                Provider<VerifyOtpView> view,
                                Provider<VerifyOtpInteractor> interactor,
                                Provider<ElemWrapperFactory> listener,
                                Provider<BaseViewProvider> viewModel) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.listener = listener;
    this.viewModel = viewModel;
  }

  public static VerifyOtpRouterFactory create(Provider<VerifyOtpRouterBuilder.VerifyOtpComponent> component,
                                              Provider<VerifyOtpView> view,
                                              Provider<VerifyOtpInteractor> interactor,
                                              Provider<ElemWrapperFactory> listener,
                                              Provider<BaseViewProvider> viewModel) {
    return new VerifyOtpRouterFactory(component, view, interactor, listener, viewModel);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides fails if the module's router
   * method returns null, so a VerifyOtpRouter from here is never null.
   */
  public static VerifyOtpRouter router(VerifyOtpRouterBuilder.VerifyOtpComponent component,
                                       VerifyOtpView view,
                                       VerifyOtpInteractor interactor,
                                       ElemWrapperFactory listener,
                                       BaseViewProvider viewModel) {
    return Preconditions.checkNotNullFromProvides(VerifyOtpRouterBuilder.VerifyOtpModule.router(component, view, interactor, listener, viewModel));
  }

  @Override
  public VerifyOtpRouter get() {
    // The arguments are resolved in field order: component, view, interactor, element wrapper
    // factory, then view provider. In DaggerVerifyOtpComponent the component and view come from
    // instance factories, so they are the same objects on every call.
    return router(component.get(), view.get(), interactor.get(), listener.get(), viewModel.get());
  }
}
