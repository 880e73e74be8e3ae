/*
 * Builds a VelvaNixRouter by resolving five providers and passing their values to
 * VelvaNixBuilder.VelvaNixModule.router. create only stores the providers, so the subcomponent can
 * pass itself in while still wiring, and nothing is read until get() runs. A null from the module
 * method throws instead of being returned.
 */
package velvanix;

import inject.Factory;
import inject.Provider;
import inject.Preconditions;

import app.provider.ModalElemFactory;

import app.ui.binding2.VelvaNixBinding;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor;

public final class VelvaNixRouterFactory implements Factory<VelvaNixRouter> {
  public final Provider<VelvaNixBuilder.VelvaNixSubcomponent> componentProvider;

  public final Provider<VelvaNixBinding> bindViewProvider;

  public final Provider<VelvaNixInteractor> interactorProvider;

  /**
   * In DaggerVelvaNixComponent this slot is filled by the ViewRouterFactory wrapper around the
   * parent's view element factory.
   */
  public final Provider<ModalElemFactory> viewElemFactoryProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public VelvaNixRouterFactory(
      Provider<VelvaNixBuilder.VelvaNixSubcomponent> componentProvider,
      Provider<VelvaNixBinding> bindViewProvider,
      Provider<VelvaNixInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VelvaNixRouter get() {
    // Every call resolves all five providers again in argument order, component first and view
    // provider last; the subcomponent reaches this factory only through its DoubleCheck wrapper.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), viewElemFactoryProvider.get(), viewProvider.get());
  }

  /**
   * This is the static entry point the subcomponent uses, and it does nothing beyond calling the
   * constructor.
   */
  public static VelvaNixRouterFactory create(
      Provider<VelvaNixBuilder.VelvaNixSubcomponent> componentProvider,
      Provider<VelvaNixBinding> bindViewProvider,
      Provider<VelvaNixInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new VelvaNixRouterFactory(componentProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider);
  }

  /**
   * Takes the binding rather than VelvaNixView, so the view is reachable only through the
   * BaseViewProvider. Throws if the module method returns null.
   */
  public static VelvaNixRouter router(
      VelvaNixBuilder.VelvaNixSubcomponent component, VelvaNixBinding bindView,
      VelvaNixInteractor interactor, ModalElemFactory viewElemFactory,
      BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(VelvaNixBuilder.VelvaNixModule.router(component, bindView, interactor, viewElemFactory, view));
  }
}
