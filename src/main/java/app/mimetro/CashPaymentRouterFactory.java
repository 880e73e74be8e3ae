/*
 * Supplies the MimeTro router by resolving five providers (the component, binding, interactor, a
 * ModalElemFactory dependency and a BaseViewProvider) and handing the values to
 * MimeTroBuilder.MimeTroModule.router. create and the constructor only store the providers, so no
 * dependency is touched until get is called. The static router method performs the same delegation
 * for callers that already hold the resolved objects.
 */
package app.mimetro;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.MimeTroBinding;

import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashPaymentRouterFactory implements Factory<MimeTroRouter> {
  public final Provider<MimeTroBuilder.MimeTroComponent> componentProvider;

  public final Provider<MimeTroBinding> bindViewProvider;

  public final Provider<MimeTroInteractor> interactorProvider;

  public final Provider<ModalElemFactory> dependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public CashPaymentRouterFactory(
      Provider<MimeTroBuilder.MimeTroComponent> componentProvider,
      Provider<MimeTroBinding> bindViewProvider,
      Provider<MimeTroInteractor> interactorProvider,
      Provider<ModalElemFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MimeTroRouter get() {
    // Arguments are evaluated left to right, so the component is fetched before the binding,
    // interactor, dependency and view provider, and a failure in an earlier provider stops the
    // later ones from being asked.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), dependencyProvider.get(), viewProvider.get());
  }

  public static CashPaymentRouterFactory create(
      Provider<MimeTroBuilder.MimeTroComponent> componentProvider,
      Provider<MimeTroBinding> bindViewProvider,
      Provider<MimeTroInteractor> interactorProvider,
      Provider<ModalElemFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {
    return new CashPaymentRouterFactory(componentProvider, bindViewProvider, interactorProvider, dependencyProvider, viewProvider);
  }

  public static MimeTroRouter router(
      MimeTroBuilder.MimeTroComponent component,
      MimeTroBinding bindView, MimeTroInteractor interactor,
      ModalElemFactory dependency, BaseViewProvider viewProvider) {
    // The module's result passes through checkNotNullFromProvides before reaching the caller.
    return Preconditions.checkNotNullFromProvides(MimeTroBuilder.MimeTroModule.router(component, bindView, interactor, dependency, viewProvider));
  }
}
