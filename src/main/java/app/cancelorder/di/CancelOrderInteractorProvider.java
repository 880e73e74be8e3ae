/*
 * Supplies the shared CancelOrderInteractor by pulling the parent component, view, params and
 * callback from their providers and handing them to CancelOrderModule.providesInteractorMP.
 * Nothing is cached here: every get() calls all four providers and the module again. The component
 * therefore wraps this factory in DoubleCheck to keep a single interactor per component.
 */
package app.cancelorder.di;

import app.cancelorder.CancelOrderCallback;
import app.cancelorder.CancelOrderParams;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor;

public final class CancelOrderInteractorProvider implements Factory<CancelOrderInteractor> {
  /**
   * In the component this and the next two providers are InstanceFactory wrappers around the
   * builder's values. The callback provider is created inline there.
   */
  public final Provider<CancelOrderBuilder.ParentComponent> parentComponentProvider;

  public final Provider<CancelOrderView> viewProvider;

  public final Provider<CancelOrderParams> paramsProvider;

  public final Provider<CancelOrderCallback> listenerProvider;

  public CancelOrderInteractorProvider(Provider<CancelOrderBuilder.ParentComponent> parentComponentProvider,
      Provider<CancelOrderView> viewProvider, Provider<CancelOrderParams> paramsProvider,
      Provider<CancelOrderCallback> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CancelOrderInteractor get() {
    // Arguments are evaluated left to right, so the parent component is resolved first. An
    // exception from any provider stops the call before the module method runs.
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static CancelOrderInteractorProvider create(
      Provider<CancelOrderBuilder.ParentComponent> parentComponentProvider,
      Provider<CancelOrderView> viewProvider, Provider<CancelOrderParams> paramsProvider,
      Provider<CancelOrderCallback> listenerProvider) {
    return new CancelOrderInteractorProvider(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  /**
   * Static entry point for callers that already hold the four values and have no providers. The
   * module's result goes through checkNotNullFromProvides before it is returned.
   */
  public static CancelOrderInteractor providesInteractorMP(
      CancelOrderBuilder.ParentComponent parentComponent, CancelOrderView view,
      CancelOrderParams params, CancelOrderCallback listener) {
    return Preconditions.checkNotNullFromProvides(CancelOrderBuilder.CancelOrderModule.providesInteractorMP(parentComponent, view, params, listener));
  }
}
