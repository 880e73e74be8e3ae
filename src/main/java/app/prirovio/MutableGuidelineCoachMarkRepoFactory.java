/*
 * Supplies the MutableGuidelineCoachMarkRepo that GuidelineCoachMarkUseCaseFactory consumes;
 * TalbeRenWebViewModule builds it from a ReadWriteKeyedPrefs. get() resolves the prefs each time
 * and passes them to the static method, which runs the module result through
 * checkNotNullFromProvides.
 */
package app.prirovio;

import app.prefs2.MutableGuidelineCoachMarkRepo;
import app.prefs4.ReadWriteKeyedPrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableGuidelineCoachMarkRepoFactory implements Factory<MutableGuidelineCoachMarkRepo> {
  public final Provider<ReadWriteKeyedPrefs> guidelineRepoProvider;

  public MutableGuidelineCoachMarkRepoFactory(
      Provider<ReadWriteKeyedPrefs> guidelineRepoProvider) {
    this.guidelineRepoProvider = guidelineRepoProvider;
  }

  /**
   * There is no caching: each call returns whatever the module builds from the prefs the provider
   * gives at that moment.
   */
  @Override
  public MutableGuidelineCoachMarkRepo get() {
    return provideMutableGuidelineCoachMarkRepo(guidelineRepoProvider.get());
  }

  public static MutableGuidelineCoachMarkRepoFactory create(
      Provider<ReadWriteKeyedPrefs> guidelineRepoProvider) {
    return new MutableGuidelineCoachMarkRepoFactory(guidelineRepoProvider);
  }

  public static MutableGuidelineCoachMarkRepo provideMutableGuidelineCoachMarkRepo(
      ReadWriteKeyedPrefs guidelineRepo) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideMutableGuidelineCoachMarkRepo(guidelineRepo));
  }
}
