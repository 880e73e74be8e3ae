/*
 * Adapts the module method ModifyOrderModule.providesInteractorMP into a Factory for the shared
 * interactor. get() resolves the parent component, view, params and listener providers and
 * forwards them. This class does no caching, so the component wraps it in DoubleCheck to keep one
 * instance.
 */
package app.modifyorder;

import app.modifyorder.ModifyOrderBuilder.ModifyOrderParentComponent;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.refresh.ModifyOrderParams;
import app.ui.refresh.RefreshListener;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor;

public final class InteractorProvidesFactory implements Factory<ModifyOrderInteractor> {
  public final Provider<ModifyOrderParentComponent> parentComponentProvider;

  public final Provider<ModifyOrderView> viewProvider;

  public final Provider<ModifyOrderParams> paramsProvider;

  public final Provider<RefreshListener> listenerProvider;

  public InteractorProvidesFactory(Provider<ModifyOrderParentComponent> parentComponentProvider,
      Provider<ModifyOrderView> viewProvider, Provider<ModifyOrderParams> paramsProvider,
      Provider<RefreshListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ModifyOrderInteractor get() {
    // The four providers are resolved in parameter order on every call. Without the caller's
    // scoping, each get() would run the module method again and produce a separate interactor.
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(),
        paramsProvider.get(), listenerProvider.get());
  }

  public static InteractorProvidesFactory create(
      Provider<ModifyOrderParentComponent> parentComponentProvider,
      Provider<ModifyOrderView> viewProvider, Provider<ModifyOrderParams> paramsProvider,
      Provider<RefreshListener> listenerProvider) {
    return new InteractorProvidesFactory(parentComponentProvider, viewProvider, paramsProvider,
        listenerProvider);
  }

  /**
   * Static so it can be called with plain values. If the module method returns null,
   * checkNotNullFromProvides throws instead of passing the null on.
   */
  public static ModifyOrderInteractor providesInteractorMP(ModifyOrderParentComponent parentComponent,
      ModifyOrderView view, ModifyOrderParams params, RefreshListener listener) {
    return Preconditions.checkNotNullFromProvides(
        ModifyOrderBuilder.ModifyOrderModule.providesInteractorMP(parentComponent, view, params, listener));
  }
}
