/*
 * Supplies a GuidelineCoachMarkCounter that TalbeRenWebViewModule builds from a
 * MutableGuidelineCoachMarkRepo, the type MutableGuidelineCoachMarkRepoFactory produces. get()
 * resolves the repo through its provider and passes it to the static provide method. That method
 * runs the module's result through checkNotNullFromProvides before returning it.
 */
package app.prirovio;

import app.prefs2.MutableGuidelineCoachMarkRepo;
import app.webview.bridge.GuidelineCoachMarkCounter;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class GuidelineCoachMarkUseCaseFactory implements Factory<GuidelineCoachMarkCounter> {
  public final Provider<MutableGuidelineCoachMarkRepo> coachMarkRepoProvider;

  public GuidelineCoachMarkUseCaseFactory(Provider<MutableGuidelineCoachMarkRepo> coachMarkRepoProvider) {
    this.coachMarkRepoProvider = coachMarkRepoProvider;
  }

  /**
   * Nothing is cached here. Every call resolves the repo again and asks the module for a new
   * result, so whether instances are shared depends only on the provider given to the constructor.
   */
  @Override
  public GuidelineCoachMarkCounter get() {
    return provideGuidelineCoachMarkUseCase(coachMarkRepoProvider.get());
  }

  public static GuidelineCoachMarkUseCaseFactory create(
      Provider<MutableGuidelineCoachMarkRepo> coachMarkRepoProvider) {
    return new GuidelineCoachMarkUseCaseFactory(coachMarkRepoProvider);
  }

  public static GuidelineCoachMarkCounter provideGuidelineCoachMarkUseCase(
      MutableGuidelineCoachMarkRepo coachMarkRepo) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideGuidelineCoachMarkUseCase(coachMarkRepo));
  }
}
