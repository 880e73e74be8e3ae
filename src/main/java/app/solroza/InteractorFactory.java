/*
 * Builds the wrapping interactor. On each get it combines the shared interactor and the host
 * activity in a new UpdateOrderEldeNoInteractor, then injects the presenter before returning it.
 * The component builds this factory through create, and RouterProvider draws on it for the
 * router's interactor.
 */
package app.solroza;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor;

import app.base.activity.BaseRibActivity;
import app.consent2.ConsentEvents;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class InteractorFactory
    implements Factory<UpdateOrderEldeNoInteractor> {
  /**
   * Two classes share the name UpdateOrderEldeNoInteractor. This source supplies the fully
   * qualified shared one, which becomes the first constructor argument of the wrapper.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor> interactorSource;

  public final Provider<BaseRibActivity> activityHost;

  public final Provider<ConsentEvents> presenterSource;

  public InteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor> interactorSource, 
      Provider<BaseRibActivity> activityHost, 
      Provider<ConsentEvents> presenterSource) {
    this.interactorSource = interactorSource;
    this.activityHost = activityHost;
    this.presenterSource = presenterSource;
  }

  @Override
  public UpdateOrderEldeNoInteractor get() {
    // The presenter is injected only after construction, into the finished instance. The static
    // newInstance skips this step, so an instance made by newInstance alone has no presenter.
    UpdateOrderEldeNoInteractor instance = newInstance(interactorSource.get(), activityHost.get());
    PresenterInjector.injectPresenter(instance, presenterSource.get());
    return instance;
  }

  public static InteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor> interactorSource, 
      Provider<BaseRibActivity> activityHost, 
      Provider<ConsentEvents> presenterSource) {
    return new InteractorFactory(interactorSource, activityHost, presenterSource);
  }

  public static UpdateOrderEldeNoInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor appInteractor, BaseRibActivity activity) {
    return new UpdateOrderEldeNoInteractor(appInteractor, activity);
  }
}
