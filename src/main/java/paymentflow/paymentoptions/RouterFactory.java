/*
 * Produces a PaymentOptionsRouter by resolving all five providers at get time and passing the
 * results to PaymentOptionsBuilder.PaymentOptionsModule.router. A null router from that module
 * throws instead of being returned. get caches nothing, so each call builds a new router unless
 * the caller memoises it, as the component does with DoubleCheck.
 */
package paymentflow.paymentoptions;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor;
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView;

public final class RouterFactory implements Factory<PaymentOptionsRouter> {
  public final Provider<PaymentOptionsBuilder.PaymentOptionsComponent> componentProvider;
  
  public final Provider<PaymentOptionsView> viewProvider;
  
  public final Provider<PaymentOptionsInteractor> interactorProvider;
  
  public final Provider<ElemWrapperFactory> parentProvider;
  
  public final Provider<BaseViewProvider> viewModelProvider;
  
  public PaymentOptionsRouter get() {
    // Every get re-reads each provider, so a memoised provider yields its shared object while an
    // unwrapped one may yield a new object each time.
    return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.parentProvider.get(), this.viewModelProvider.get());
  }
  
  public RouterFactory(Provider<PaymentOptionsBuilder.PaymentOptionsComponent> componentProvider, Provider<PaymentOptionsView> viewProvider, Provider<PaymentOptionsInteractor> interactorProvider, Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
    this.viewModelProvider = viewModelProvider;
  }
  
  public static RouterFactory create(Provider<PaymentOptionsBuilder.PaymentOptionsComponent> componentProvider, Provider<PaymentOptionsView> viewProvider, Provider<PaymentOptionsInteractor> interactorProvider, Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> viewModelProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, parentProvider, viewModelProvider);
  }
  
  public static PaymentOptionsRouter router(PaymentOptionsBuilder.PaymentOptionsComponent component, PaymentOptionsView view, PaymentOptionsInteractor interactor, ElemWrapperFactory parent, BaseViewProvider viewModel) {
    // Static entry point for building a router from ready instances without any providers; the
    // same null check on the module's result applies here.
    return Preconditions.checkNotNullFromProvides(PaymentOptionsBuilder.PaymentOptionsModule.router(component, view, interactor, parent, viewModel));
  }
}
