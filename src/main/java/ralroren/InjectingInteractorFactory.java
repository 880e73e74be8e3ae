/*
 * Builds the imported RalroRenFlowInteractor by wrapping a base interactor and then giving it a
 * presenter. First, get fetches the base interactor and wraps it through newInstance. Only then
 * does it fetch a RalroRenFlowPresenter and hand it to PresenterInjector.injectPresenter on the
 * new instance. A caller that uses newInstance directly skips the injection step.
 */
package ralroren;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import courier.orderdetails.screen.RalroRenFlowPresenter;

import inject.Factory;
import inject.Provider;

import rib.PresenterInjector;

/**
 * Two types share the name RalroRenFlowInteractor: the provider yields the fully
 * qualified one, and get returns the imported one wrapping it.
 */
public final class InjectingInteractorFactory implements Factory<RalroRenFlowInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor> baseInteractorProvider;

  public final Provider<RalroRenFlowPresenter> presenterProvider;

  public InjectingInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor> baseInteractorProvider,
      Provider<RalroRenFlowPresenter> presenterProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RalroRenFlowInteractor get() {
    RalroRenFlowInteractor instance = newInstance(baseInteractorProvider.get());
    // The presenter is injected before the instance is returned, so whoever receives it from get
    // already has the presenter in place; the presenter provider is asked once per get call.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InjectingInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor> baseInteractorProvider,
      Provider<RalroRenFlowPresenter> presenterProvider) {
    return new InjectingInteractorFactory(baseInteractorProvider, presenterProvider);
  }

  public static RalroRenFlowInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor baseInteractor) {
    return new RalroRenFlowInteractor(baseInteractor);
  }
}
