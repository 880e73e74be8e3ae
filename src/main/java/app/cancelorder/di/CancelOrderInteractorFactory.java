/*
 * Builds the wrapper CancelOrderInteractor on demand. get() takes the shared interactor from
 * interactorSourceProvider, wraps it through newInstance, and then injects the SupportChatEvents
 * presenter into the new wrapper. The presenter is set only after construction, so the wrapper's
 * constructor sees just the shared interactor.
 */
package app.cancelorder.di;

import app.cancellation.SupportChatEvents;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor;

import rib.PresenterInjector;

import inject.Factory;
import inject.Provider;

/**
 * Wraps the shared interactor in the com.zenrevan CancelOrderInteractor. The two types share a
 * simple name, so the shared type is written fully qualified.
 */
public final class CancelOrderInteractorFactory implements Factory<CancelOrderInteractor> {
  /**
   * Read once per get(). In the component this is the DoubleCheck-wrapped shared interactor, so
   * every wrapper built there wraps the same instance.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor> interactorSourceProvider;

  public final Provider<SupportChatEvents> presenterProvider;

  public CancelOrderInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor> interactorSourceProvider,
      Provider<SupportChatEvents> presenterProvider) {
    this.interactorSourceProvider = interactorSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CancelOrderInteractor get() {
    CancelOrderInteractor instance = newInstance(interactorSourceProvider.get());
    // Without this step the wrapper is returned with no presenter set. The component's inject()
    // performs the same step for wrappers created elsewhere.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CancelOrderInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor> interactorSourceProvider,
      Provider<SupportChatEvents> presenterProvider) {
    return new CancelOrderInteractorFactory(interactorSourceProvider, presenterProvider);
  }

  /**
   * Only constructs. Unlike get() it injects no presenter, so a direct caller must inject one
   * itself.
   */
  public static CancelOrderInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor interactorSource) {
    return new CancelOrderInteractor(interactorSource);
  }
}
