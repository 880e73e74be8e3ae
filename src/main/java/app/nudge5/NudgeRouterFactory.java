/*
 * Creates the nudge router by reading five providers on each get(), passing the values to
 * CustomerAppNudgeModule.router and null-checking the result with checkNotNullFromProvides. In
 * NudgeComponent the inputs are the component itself, the alert binding, the interactor, a
 * ViewRouterFactory and the DoubleCheck-wrapped view provider, and this factory is itself wrapped
 * in DoubleCheck.
 */
package app.nudge5;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.NudgeAlertBinding;

import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeInteractor;

public final class NudgeRouterFactory implements Factory<CustomerAppNudgeRouter> {
  /**
   * Receives the nudge component that creates this factory, giving the router access to that
   * component.
   */
  public final Provider<CustomerAppNudgeBuilder.CustomerAppNudgeComponent> parentComponentProvider;

  public final Provider<NudgeAlertBinding> bindViewProvider;

  public final Provider<CustomerAppNudgeInteractor> interactorProvider;

  /**
   * Carries the modal element factory; NudgeComponent passes its ViewRouterFactory here.
   */
  public final Provider<ModalElemFactory> presenterProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public NudgeRouterFactory(Provider<CustomerAppNudgeBuilder.CustomerAppNudgeComponent> parentComponentProvider, Provider<NudgeAlertBinding> bindViewProvider, Provider<CustomerAppNudgeInteractor> interactorProvider, Provider<ModalElemFactory> presenterProvider, Provider<BaseViewProvider> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomerAppNudgeRouter get() {
    // Values are read left to right and passed in the same order that router() and
    // CustomerAppNudgeModule.router take them.
    return router(parentComponentProvider.get(), bindViewProvider.get(), interactorProvider.get(), presenterProvider.get(), viewProvider.get());
  }

  public static NudgeRouterFactory create(Provider<CustomerAppNudgeBuilder.CustomerAppNudgeComponent> parentComponentProvider, Provider<NudgeAlertBinding> bindViewProvider, Provider<CustomerAppNudgeInteractor> interactorProvider, Provider<ModalElemFactory> presenterProvider, Provider<BaseViewProvider> viewProvider) {
    return new NudgeRouterFactory(parentComponentProvider, bindViewProvider, interactorProvider, presenterProvider, viewProvider);
  }

  /**
   * Usable directly with plain values; get() only fetches the five values and calls this.
   */
  public static CustomerAppNudgeRouter router(CustomerAppNudgeBuilder.CustomerAppNudgeComponent parentComponent, NudgeAlertBinding bindView, CustomerAppNudgeInteractor interactor, ModalElemFactory presenter, BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(CustomerAppNudgeBuilder.CustomerAppNudgeModule.router(parentComponent, bindView, interactor, presenter, view));
  }
}
