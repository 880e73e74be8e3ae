/*
 * Turns a MutableCounter into a DimensionCoachMarkCounter through
 * TalbeRenWebViewModule.provideDimensionCoachMarkUseCase. get() resolves the counter provider on
 * each call and forwards to the static method.
 */
package app.prirovio;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.counter.MutableCounter;
import app.webview.bridge.DimensionCoachMarkCounter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DimensionCoachMarkFactory implements Factory<DimensionCoachMarkCounter> {
  public final Provider<MutableCounter> coachMarkProvider;

  public DimensionCoachMarkFactory(Provider<MutableCounter> coachMarkProvider) {
    this.coachMarkProvider = coachMarkProvider;
  }

  @Override
  public DimensionCoachMarkCounter get() {
    // In TalbeRenWebViewComponent the counter comes from MutableDimensionCoachMarkRepoFactory over
    // the parent's rootPrefs, and this factory is itself wrapped in DoubleCheck.provider.
    return provideDimensionCoachMarkUseCase(coachMarkProvider.get());
  }

  public static DimensionCoachMarkFactory create(Provider<MutableCounter> coachMarkProvider) {
    return new DimensionCoachMarkFactory(coachMarkProvider);
  }

  public static DimensionCoachMarkCounter provideDimensionCoachMarkUseCase(
      MutableCounter coachMark) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideDimensionCoachMarkUseCase(coachMark));
  }
}
