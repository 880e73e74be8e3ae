/*
 * Supplies the SetAppLanguage that ProfileFlowInteractorMembersInjector.injectUpdateAppLanguage
 * stores. ProfileFlowView.ProfileFlowFactories.updateAppLanguage builds it from a SyncAppLanguage
 * and a MutableLocaleSettings, and get() reads both providers on every call before delegating to
 * the static method.
 */
package profileflow;

import app.language4.MutableLocaleSettings;
import app.language5.SetAppLanguage;
import app.language5.SyncAppLanguage;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class UpdateAppLanguageFactory implements Factory<SetAppLanguage> {
  public final Provider<SyncAppLanguage> appLanguageRepo;

  /**
   * locationRepo holds a MutableLocaleSettings, a different type from the LocaleSettings the
   * interactor receives.
   */
  public final Provider<MutableLocaleSettings> locationRepo;

  public UpdateAppLanguageFactory(Provider<SyncAppLanguage> appLanguageRepo,
      Provider<MutableLocaleSettings> locationRepo) {
    this.appLanguageRepo = appLanguageRepo;
    this.locationRepo = locationRepo;
  }

  @Override
  public SetAppLanguage get() {
    return updateAppLanguage(appLanguageRepo.get(), locationRepo.get());
  }

  public static UpdateAppLanguageFactory create(Provider<SyncAppLanguage> appLanguageRepo,
      Provider<MutableLocaleSettings> locationRepo) {
    return new UpdateAppLanguageFactory(appLanguageRepo, locationRepo);
  }

  public static SetAppLanguage updateAppLanguage(SyncAppLanguage appLanguageRepo,
      MutableLocaleSettings locationRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.updateAppLanguage(appLanguageRepo, locationRepo));
  }
}
