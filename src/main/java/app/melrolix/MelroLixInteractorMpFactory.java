/*
 * Produces the shared-module MelroLixInteractor by passing the parent component, the presenter,
 * the shared dependency and the analytics tracker, in that order, to MelroLixModule, and rejects a
 * null result. get() resolves all four providers before the module runs. A failure in any of them,
 * such as a null event recorder behind the tracker, is therefore raised before any interactor
 * exists. The factory caches nothing; DaggerMelroLixComponent wraps it in a cache so that one
 * interactor serves each component.
 */
package app.melrolix;

import app.feedback5.MelroLixDependency;

import app.feedback6.FeedbackEvents;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import ixvilix.IxviLixAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor;

public final class MelroLixInteractorMpFactory implements Factory<MelroLixInteractor> {
  /**
   * Supplies the whole parent component, not a single dependency taken from it.
   */
  public final Provider<MelroLixBuilder.MelroLixParentComponent> parentComponentProvider;

  public final Provider<FeedbackEvents> presenterProvider;

  public final Provider<MelroLixDependency> sharedDependencyProvider;

  public final Provider<IxviLixAnalyticsTracker> analyticsProvider;

  public MelroLixInteractorMpFactory(
      Provider<MelroLixBuilder.MelroLixParentComponent> parentComponentProvider,
      Provider<FeedbackEvents> presenterProvider,
      Provider<MelroLixDependency> sharedDependencyProvider,
      Provider<IxviLixAnalyticsTracker> analyticsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MelroLixInteractor get() {
    // Under DaggerMelroLixComponent's wiring, resolving the tracker here is what first creates it
    // if nothing requested it earlier.
    return provideMelroLixInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), analyticsProvider.get());
  }

  public static MelroLixInteractorMpFactory create(
      Provider<MelroLixBuilder.MelroLixParentComponent> parentComponentProvider,
      Provider<FeedbackEvents> presenterProvider,
      Provider<MelroLixDependency> sharedDependencyProvider,
      Provider<IxviLixAnalyticsTracker> analyticsProvider) {
    return new MelroLixInteractorMpFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, analyticsProvider);
  }

  public static MelroLixInteractor provideMelroLixInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      MelroLixBuilder.MelroLixParentComponent parentComponent,
      FeedbackEvents presenter, MelroLixDependency sharedDependency,
      IxviLixAnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(MelroLixModule.provideMelroLixInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(parentComponent, presenter, sharedDependency, analytics));
  }
}
