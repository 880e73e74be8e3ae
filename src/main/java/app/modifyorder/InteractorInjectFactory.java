/*
 * Creates the platform-side ModifyOrderInteractor by wrapping the shared interactor of the same
 * simple name. get() resolves the shared instance, wraps it through newInstance, and injects the
 * presenter before returning it. The static create and newInstance let the component build the
 * factory or the wrapper directly.
 */
package app.modifyorder;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor;

import inject.Factory;
import inject.Provider;

import rib.PresenterInjector;

import modifyorder.ModifyOrderPresenter;

public final class InteractorInjectFactory implements Factory<ModifyOrderInteractor> {
  /**
   * Fully qualified, because the shared interactor has the same simple name as the imported
   * platform class.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor> sharedInteractorProvider;

  public final Provider<ModifyOrderPresenter> presenterProvider;

  public InteractorInjectFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor> sharedInteractorProvider,
      Provider<ModifyOrderPresenter> presenterProvider) {
    this.sharedInteractorProvider = sharedInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ModifyOrderInteractor get() {
    ModifyOrderInteractor instance = newInstance(sharedInteractorProvider.get());
    // The presenter is injected after construction, so the wrapper's constructor cannot use it.
    // Each get() yields a fresh wrapper even when both providers are scoped.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorInjectFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor> sharedInteractorProvider,
      Provider<ModifyOrderPresenter> presenterProvider) {
    return new InteractorInjectFactory(sharedInteractorProvider, presenterProvider);
  }

  public static ModifyOrderInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor instance) {
    return new ModifyOrderInteractor(instance);
  }
}
