/*
 * Produces the SpecialHandlingRouter. get() reads the component, the popup view, the outer popup
 * interactor, a ModalElemFactory and the BaseViewProvider from their providers. router() then
 * delegates to SpecialHandlingStatics.router and returns the result through
 * checkNotNullFromProvides. In DaggerSpecialHandlingComponent the interactor provider is a
 * SpecialHandlingPopupInteractorFactory, so each get() here receives a newly built,
 * presenter-injected interactor; the component wraps this factory in DoubleCheck.provider.
 */
package app.specialhandling3;

import static inject.Preconditions.checkNotNullFromProvides;

import app.provider.ModalElemFactory;

import app.resources.BaseViewProvider;

import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingComponent;
import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingStatics;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView;

@SuppressWarnings("all")
public final class SpecialHandlingRouterFactory implements Factory<SpecialHandlingRouter> {
  public final Provider<SpecialHandlingComponent> component;

  public final Provider<SpecialHandlingPopupView> view;

  public final Provider<SpecialHandlingPopupInteractor> interactor;

  /**
   * Supplied by the component's ViewRouterFactory, which draws on the parent dependency's
   * view-element factory.
   */
  public final Provider<ModalElemFactory> viewElem;

  public final Provider<BaseViewProvider> viewModel;

  public SpecialHandlingRouterFactory(Provider<SpecialHandlingComponent> component,
      Provider<SpecialHandlingPopupView> view,
      Provider<SpecialHandlingPopupInteractor> interactor, Provider<ModalElemFactory> viewElem,
      Provider<BaseViewProvider> viewModel) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.viewElem = viewElem;
    this.viewModel = viewModel;
  }

  @Override
  public SpecialHandlingRouter get() {
    // Providers are read in parameter order on every call, and nothing is held between calls.
    return router(component.get(), view.get(), interactor.get(), viewElem.get(), viewModel.get());
  }

  public static SpecialHandlingRouterFactory create(
      Provider<SpecialHandlingComponent> component,
      Provider<SpecialHandlingPopupView> view,
      Provider<SpecialHandlingPopupInteractor> interactor, Provider<ModalElemFactory> viewElem,
      Provider<BaseViewProvider> viewModel) {
    return new SpecialHandlingRouterFactory(component, view, interactor, viewElem, viewModel);
  }

  public static SpecialHandlingRouter router(SpecialHandlingComponent component,
      SpecialHandlingPopupView view, SpecialHandlingPopupInteractor interactor,
      ModalElemFactory viewElem, BaseViewProvider viewModel) {
    return checkNotNullFromProvides(SpecialHandlingStatics.router(component, view, interactor, viewElem, viewModel));
  }
}
