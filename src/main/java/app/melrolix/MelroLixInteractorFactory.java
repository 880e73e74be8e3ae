/*
 * Produces the Android MelroLixInteractor by wrapping a shared-module interactor and then setting
 * the FeedbackEvents presenter on it. Each get() makes a new wrapper.
 */
package app.melrolix;

import app.feedback6.FeedbackEvents;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor;

import inject.Factory;
import inject.Provider;

public final class MelroLixInteractorFactory implements Factory<MelroLixInteractor> {
  /**
   * Supplies the shared-module interactor that each new Android interactor wraps.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor> interactorProvider;

  public final Provider<FeedbackEvents> presenterProvider;

  public MelroLixInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor> interactorProvider,
      Provider<FeedbackEvents> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MelroLixInteractor get() {
    // Construction comes before injection, so the presenter is not yet set while the constructor
    // runs.
    MelroLixInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MelroLixInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor> interactorProvider,
      Provider<FeedbackEvents> presenterProvider) {
    return new MelroLixInteractorFactory(interactorProvider, presenterProvider);
  }

  /**
   * Only wraps. The returned instance has no presenter until get() injects one, so direct callers
   * get an interactor without a presenter.
   */
  public static MelroLixInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor interactor) {
    return new MelroLixInteractor(interactor);
  }
}
