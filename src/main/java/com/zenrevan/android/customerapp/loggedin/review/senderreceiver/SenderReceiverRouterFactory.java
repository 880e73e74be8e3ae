/*
 * Produces the sender/receiver router on demand. get() reads five providers in order and passes
 * their values to router(), which delegates to SenderReceiverBuilder.SenderReceiverModule.router
 * and applies the provides null check to the result. create() and the constructor only store the
 * providers. As the component wires it, viewElemFactoryProvider supplies the component itself and
 * presenterProvider supplies the view element factory. The view itself never reaches this factory:
 * only its binding and the BaseViewProvider built from it do.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.SenderReceiverBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SenderReceiverRouterFactory implements Factory<SenderReceiverRouter> {
  /**
   * Carries the component's self provider; its value goes to the module as the component argument.
   */
  public final Provider<SenderReceiverBuilder.SenderReceiverComponent> viewElemFactoryProvider;

  /**
   * Supplies the binding fixed at build time, which takes the place of a view argument in the
   * module call.
   */
  public final Provider<SenderReceiverBinding> bindViewProvider;

  public final Provider<SenderReceiverInteractor> interactorProvider;

  public final Provider<ModalElemFactory> presenterProvider;

  public final Provider<BaseViewProvider> viewDependencyProvider;

  public SenderReceiverRouterFactory(
      Provider<SenderReceiverBuilder.SenderReceiverComponent> viewElemFactoryProvider,
      Provider<SenderReceiverBinding> bindViewProvider,
      Provider<SenderReceiverInteractor> interactorProvider,
      Provider<ModalElemFactory> presenterProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.viewDependencyProvider = viewDependencyProvider;
  }

  @Override
  public SenderReceiverRouter get() {
    return router(viewElemFactoryProvider.get(), bindViewProvider.get(), interactorProvider.get(), presenterProvider.get(), viewDependencyProvider.get());
  }

  public static SenderReceiverRouterFactory create(
      Provider<SenderReceiverBuilder.SenderReceiverComponent> viewElemFactoryProvider,
      Provider<SenderReceiverBinding> bindViewProvider,
      Provider<SenderReceiverInteractor> interactorProvider,
      Provider<ModalElemFactory> presenterProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    return new SenderReceiverRouterFactory(viewElemFactoryProvider, bindViewProvider, interactorProvider, presenterProvider, viewDependencyProvider);
  }

  /**
   * Static, so the module call can be made with plain values; a null result from the module fails
   * here instead of later, where the router is used.
   */
  public static SenderReceiverRouter router(
      SenderReceiverBuilder.SenderReceiverComponent component, SenderReceiverBinding bindView,
      SenderReceiverInteractor interactor, ModalElemFactory presenter,
      BaseViewProvider viewDependency) {
    return Preconditions.checkNotNullFromProvides(SenderReceiverBuilder.SenderReceiverModule.router(component, bindView, interactor, presenter, viewDependency));
  }
}
