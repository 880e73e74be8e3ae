/*
 * Builds a PaymentFlowRouter from four providers. get reads the frame layout, interactor,
 * component and stack factory in that order. It passes them to router, which delegates to
 * PaymentFlowBuilder.Statics and throws on a null result. Nothing here caches the router;
 * ComponentImpl wraps this factory in DoubleCheck so the build runs once per component.
 */
package paymentflow;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<PaymentFlowRouter> {
  public final Provider<FrameLayout> frameLayoutProvider;

  public final Provider<PaymentFlowInteractor> interactorProvider;

  /**
   * ComponentImpl supplies itself here, so get must run only after its constructor has finished.
   * The DoubleCheck wrapper defers the call until paymentFlowRouter is first invoked.
   */
  public final Provider<PaymentFlowBuilder.Component> componentProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public RouterFactory(Provider<FrameLayout> frameLayoutProvider,
      Provider<PaymentFlowInteractor> interactorProvider,
      Provider<PaymentFlowBuilder.Component> componentProvider,
      Provider<StackFactory> stackFactoryProvider) {
    this.frameLayoutProvider = frameLayoutProvider;
    this.interactorProvider = interactorProvider;
    this.componentProvider = componentProvider;
    this.stackFactoryProvider = stackFactoryProvider;
  }

  @Override
  public PaymentFlowRouter get() {
    // Every provider is read once per call. With the wrapper, this means the stack factory is
    // fetched from the parent only once.
    return router(frameLayoutProvider.get(), interactorProvider.get(), componentProvider.get(), stackFactoryProvider.get());
  }

  public static RouterFactory create(Provider<FrameLayout> frameLayoutProvider,
      Provider<PaymentFlowInteractor> interactorProvider,
      Provider<PaymentFlowBuilder.Component> componentProvider,
      Provider<StackFactory> stackFactoryProvider) {
    return new RouterFactory(frameLayoutProvider, interactorProvider, componentProvider, stackFactoryProvider);
  }

  /**
   * Static form for callers that already hold all four values, with the same null check as get.
   */
  public static PaymentFlowRouter router(FrameLayout frameLayout, PaymentFlowInteractor interactor,
      PaymentFlowBuilder.Component component, StackFactory stackFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentFlowBuilder.Statics.router(frameLayout, interactor, component, stackFactory));
  }
}
