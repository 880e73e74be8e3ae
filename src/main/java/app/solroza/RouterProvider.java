/*
 * Creates the router from five inputs: the owning component, the binding, an interactor, the modal
 * element factory and the base view provider. get resolves each provider, hands the values to
 * UpdateOrderEldeNoModule.router and checks the result for null. In the component this sits behind
 * DoubleCheck, and its interactor input is InteractorFactory, so each get here builds a fresh
 * wrapping interactor.
 */
package app.solroza;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor;

import app.ui.binding2.UpdateOrderEldeNoBinding;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterProvider
    implements Factory<UpdateOrderEldeNoRouter> {
  public final Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent> component;

  public final Provider<UpdateOrderEldeNoBinding> screen;

  public final Provider<UpdateOrderEldeNoInteractor> interactor;

  /**
   * Declared as ModalElemFactory, though the component passes a ViewRouterFactory built from the
   * parent's viewElemFactory.
   */
  public final Provider<ModalElemFactory> viewElemFactory;

  /**
   * Despite its name, this holds the BaseViewProvider that ViewProvider builds from the view and
   * the analytics tracker.
   */
  public final Provider<BaseViewProvider> presenter;

  public RouterProvider(
      Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent> component, 
      Provider<UpdateOrderEldeNoBinding> screen, 
      Provider<UpdateOrderEldeNoInteractor> interactor, 
      Provider<ModalElemFactory> viewElemFactory, 
      Provider<BaseViewProvider> presenter) {
    this.component = component;
    this.screen = screen;
    this.interactor = interactor;
    this.viewElemFactory = viewElemFactory;
    this.presenter = presenter;
  }

  @Override
  public UpdateOrderEldeNoRouter get() {
    // The component provider hands back the component that owns this router, so the router can
    // reach the same parent services.
    return router(component.get(), screen.get(), interactor.get(), viewElemFactory.get(), presenter.get());
  }

  public static RouterProvider create(
      Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent> component, 
      Provider<UpdateOrderEldeNoBinding> screen, 
      Provider<UpdateOrderEldeNoInteractor> interactor, 
      Provider<ModalElemFactory> viewElemFactory, 
      Provider<BaseViewProvider> presenter) {
    return new RouterProvider(component, screen, interactor, viewElemFactory, presenter);
  }

  public static UpdateOrderEldeNoRouter router(
      UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent component, UpdateOrderEldeNoBinding screen, UpdateOrderEldeNoInteractor interactor, ModalElemFactory viewElemFactory, BaseViewProvider presenter) {
    // A null from UpdateOrderEldeNoModule.router is caught by checkNotNullFromProvides before it
    // reaches the component.
    return Preconditions.checkNotNullFromProvides(UpdateOrderEldeNoBuilder.UpdateOrderEldeNoModule.router(component, screen, interactor, viewElemFactory, presenter));
  }
}
