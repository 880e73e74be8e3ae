/*
 * Adapts the module's static router method into a Factory with five providers, so the helper
 * services component can build its router on demand. Construction and create() only store the
 * providers. get() resolves all five and passes them to router(), which calls the module again on
 * each call.
 */
package velvario;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.binding2.HelperServicesBinding;

public final class HelperServicesRouterFactory implements Factory<HelperServicesRouter> {
  public final Provider<HelperServicesBuilder.HelperServicesComponent> parentProvider;

  public final Provider<HelperServicesBinding> viewControllerProvider;

  public final Provider<HelperServicesInteractor> interactorProvider;

  public final Provider<ModalElemFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public HelperServicesRouterFactory(
      Provider<HelperServicesBuilder.HelperServicesComponent> parentProvider,
      Provider<HelperServicesBinding> viewControllerProvider,
      Provider<HelperServicesInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.parentProvider = parentProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HelperServicesRouter get() {
    // Java evaluates arguments left to right, so the component, binding, interactor, element
    // factory and view provider are resolved in that order. A provider that throws stops the ones
    // after it.
    return router(parentProvider.get(), viewControllerProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProvider.get());
  }

  public static HelperServicesRouterFactory create(
      Provider<HelperServicesBuilder.HelperServicesComponent> parentProvider,
      Provider<HelperServicesBinding> viewControllerProvider,
      Provider<HelperServicesInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new HelperServicesRouterFactory(parentProvider, viewControllerProvider, interactorProvider, listenerProvider, viewProvider);
  }

  /**
   * Can be called directly with resolved values. It forwards them unchanged and in order to
   * HelperServicesModule.router and returns the result after checkNotNullFromProvides.
   */
  public static HelperServicesRouter router(HelperServicesBuilder.HelperServicesComponent parent,
      HelperServicesBinding viewController, HelperServicesInteractor interactor,
      ModalElemFactory listener, BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(HelperServicesBuilder.HelperServicesModule.router(parent, viewController, interactor, listener, viewProvider));
  }
}
