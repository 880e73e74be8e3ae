/*
 * Feeds five providers into SeltaTiaModule.router to produce the router. The component wraps it in
 * DoubleCheck and supplies itself, the view binding, the presenting interactor, the modal element
 * factory and the base view provider. The single router created there is therefore the one that
 * router() returns.
 */
package app.dordaren;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.ui.binding2.SeltaTiaViewBinding;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor;

/**
 * Builds SeltaTiaRouter through the module's router method. It keeps no instance, so each
 * get() builds a new router and reads every provider again.
 */
public final class RouterFactory implements Factory<SeltaTiaRouter> {
  /**
   * Supplies the component itself, so the router can reach the component that built it.
   */
  public final Provider<SeltaTiaBuilder.SeltaTiaComponent> componentProvider;

  public final Provider<SeltaTiaViewBinding> bindViewProvider;

  public final Provider<SeltaTiaInteractor> interactorProvider;

  /**
   * Feeds the module's navigator parameter.
   */
  public final Provider<ModalElemFactory> navigatorProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<SeltaTiaBuilder.SeltaTiaComponent> componentProvider,
      Provider<SeltaTiaViewBinding> bindViewProvider,
      Provider<SeltaTiaInteractor> interactorProvider,
      Provider<ModalElemFactory> navigatorProvider, Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SeltaTiaRouter get() {
    // Each provider is read once per call in parameter order, and in this component the interactor
    // provider yields a new presenting interactor on each read.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), navigatorProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<SeltaTiaBuilder.SeltaTiaComponent> componentProvider,
      Provider<SeltaTiaViewBinding> bindViewProvider,
      Provider<SeltaTiaInteractor> interactorProvider,
      Provider<ModalElemFactory> navigatorProvider, Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider, navigatorProvider, viewProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * router.
   */
  public static SeltaTiaRouter router(SeltaTiaBuilder.SeltaTiaComponent component,
      SeltaTiaViewBinding bindView, SeltaTiaInteractor interactor,
      ModalElemFactory navigator, BaseViewProvider vpvm) {
    return Preconditions.checkNotNullFromProvides(SeltaTiaBuilder.SeltaTiaModule.router(component, bindView, interactor, navigator, vpvm));
  }
}
