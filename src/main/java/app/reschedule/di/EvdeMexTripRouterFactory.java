/*
 * Turns five providers into one EvdeMexTripRouter. get resolves each provider in argument order,
 * and the static router method passes the values on to EvdeMexTripBuilderFactory.router, rejecting
 * a null result. The view itself is not an input; screen content reaches the router through the
 * binding and the BaseViewProvider.
 */
package app.reschedule.di;

import static inject.Preconditions.checkNotNullFromProvides;

import inject.Factory;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.EvdeMexTripBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripInteractor;

/**
 * Supplies the EvdeMexTripRouter from the component, the binding, the interactor, the
 * modal factory and the BaseViewProvider. It does not cache. The component memoizes it, so one
 * router exists per component.
 */
public final class EvdeMexTripRouterFactory implements Factory<EvdeMexTripRouter> {
  public final Provider<EvdeMexTripBuilder.EvdeMexTripComponent> componentProvider;

  /**
   * Fed from the component's constant binding provider, so every call yields the binding given to
   * the builder.
   */
  public final Provider<EvdeMexTripBinding> bindViewProvider;

  public final Provider<EvdeMexTripInteractor> interactorProvider;

  /**
   * Despite the name, the component supplies the ViewRouterFactory created over the parent's
   * viewElemFactory.
   */
  public final Provider<ModalElemFactory> parentListenerProvider;

  public final Provider<BaseViewProvider> viewHolderProvider;

  public EvdeMexTripRouterFactory(Provider<EvdeMexTripBuilder.EvdeMexTripComponent> componentProvider, Provider<EvdeMexTripBinding> bindViewProvider, Provider<EvdeMexTripInteractor> interactorProvider, Provider<ModalElemFactory> parentListenerProvider, Provider<BaseViewProvider> viewHolderProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.parentListenerProvider = parentListenerProvider;
    this.viewHolderProvider = viewHolderProvider;
  }

  @Override
  public EvdeMexTripRouter get() {
    // If any provider throws, the remaining ones are not asked and no router is built.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), parentListenerProvider.get(), viewHolderProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static EvdeMexTripRouterFactory create(Provider<EvdeMexTripBuilder.EvdeMexTripComponent> componentProvider, Provider<EvdeMexTripBinding> bindViewProvider, Provider<EvdeMexTripInteractor> interactorProvider, Provider<ModalElemFactory> parentListenerProvider, Provider<BaseViewProvider> viewHolderProvider) {
    return new EvdeMexTripRouterFactory(componentProvider, bindViewProvider, interactorProvider, parentListenerProvider, viewHolderProvider);
  }

  public static EvdeMexTripRouter router(EvdeMexTripBuilder.EvdeMexTripComponent component, EvdeMexTripBinding bindView, EvdeMexTripInteractor interactor, ModalElemFactory parentListener, BaseViewProvider viewHolder) {
    // checkNotNullFromProvides throws if the builder factory returns null, so callers never
    // receive a null router.
    return checkNotNullFromProvides(EvdeMexTripBuilder.EvdeMexTripBuilderFactory.router(component, bindView, interactor, parentListener, viewHolder));
  }
}
