/*
 * Turns ModifyOrderModule.router into a Factory for ModifyOrderRouter. It uses five providers: the
 * component, the view binding, the platform interactor, the element factory and the base view
 * provider. get() resolves all five before calling the module. The component scopes this factory,
 * so that resolution happens at most once per component.
 */
package app.modifyorder;

import app.modifyorder.ModifyOrderBuilder.ModifyOrderComponent;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ModifyOrderBinding;

public final class RouterFactory implements Factory<ModifyOrderRouter> {
  public final Provider<ModifyOrderComponent> componentProvider;

  public final Provider<ModifyOrderBinding> bindViewProvider;

  public final Provider<ModifyOrderInteractor> interactorProvider;

  /**
   * In the component this provider is the ViewRouterFactory built over the parent's element
   * factory.
   */
  public final Provider<ModalElemFactory> modalElemFactoryProvider;

  public final Provider<BaseViewProvider> baseViewProviderProvider;

  public RouterFactory(Provider<ModifyOrderComponent> componentProvider,
      Provider<ModifyOrderBinding> bindViewProvider,
      Provider<ModifyOrderInteractor> interactorProvider,
      Provider<ModalElemFactory> modalElemFactoryProvider,
      Provider<BaseViewProvider> baseViewProviderProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.modalElemFactoryProvider = modalElemFactoryProvider;
    this.baseViewProviderProvider = baseViewProviderProvider;
  }

  @Override
  public ModifyOrderRouter get() {
    // Resolving interactorProvider creates the wrapper interactor and, on first use, the shared
    // interactor. Resolving baseViewProviderProvider pulls the analytics tracker from the parent.
    // A null from either source throws before the router exists.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(),
        modalElemFactoryProvider.get(), baseViewProviderProvider.get());
  }

  public static RouterFactory create(Provider<ModifyOrderComponent> componentProvider,
      Provider<ModifyOrderBinding> bindViewProvider,
      Provider<ModifyOrderInteractor> interactorProvider,
      Provider<ModalElemFactory> modalElemFactoryProvider,
      Provider<BaseViewProvider> baseViewProviderProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider,
        modalElemFactoryProvider, baseViewProviderProvider);
  }

  public static ModifyOrderRouter router(ModifyOrderComponent component,
      ModifyOrderBinding bindView, ModifyOrderInteractor interactor,
      ModalElemFactory modalElemFactory, BaseViewProvider baseViewProvider) {
    // A null router from the module throws here rather than reaching callers of
    // modifyOrderRouter().
    return Preconditions.checkNotNullFromProvides(
        ModifyOrderBuilder.ModifyOrderModule.router(component, bindView, interactor, modalElemFactory, baseViewProvider));
  }
}
