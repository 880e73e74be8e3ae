/*
 * Builds the platform FendaTecInteractor around the shared interactor, then injects the presenter
 * into it. get resolves the shared interactor, wraps it through newInstance, and only then calls
 * PresenterInjector.injectPresenter, so the wrapper's constructor runs before it has a presenter.
 */
package fendatec;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor;

import app.orders.OrdersListView;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class InteractorMPFactory implements Factory<FendaTecInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor> interactorProvider;

  public final Provider<OrdersListView> presenterProvider;

  public InteractorMPFactory(
      Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor> interactorProvider,
      Provider<OrdersListView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FendaTecInteractor get() {
    FendaTecInteractor instance = newInstance(interactorProvider.get());
    // Injection has to follow construction because newInstance takes only the shared interactor;
    // the component's inject method repeats this step for wrappers built elsewhere.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorMPFactory create(
      Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor> interactorProvider,
      Provider<OrdersListView> presenterProvider) {
    return new InteractorMPFactory(interactorProvider, presenterProvider);
  }

  public static FendaTecInteractor newInstance(
      in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor interactor) {
    return new FendaTecInteractor(interactor);
  }
}
