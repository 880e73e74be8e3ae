/*
 * Creates a MutableInitNudgeRepo from a CacheNudgeStore through the module's
 * provideMutableNudgeInitRepo. Its get() resolves the store and forwards it to the static helper,
 * which returns the module's result after Preconditions.checkNotNullFromProvides. Because this
 * class stores no repo, every call goes back to the provider and the module.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs.nudge.CacheNudgeStore;
import app.prefs.nudge.MutableInitNudgeRepo;

public final class MutableNudgeInitRepoFactory implements Factory<MutableInitNudgeRepo> {
  public final AppModule module;

  public final Provider<CacheNudgeStore> nudgeInitInputProvider;

  public MutableNudgeInitRepoFactory(AppModule module,
      Provider<CacheNudgeStore> nudgeInitInputProvider) {
    this.module = module;
    this.nudgeInitInputProvider = nudgeInitInputProvider;
  }

  @Override
  public MutableInitNudgeRepo get() {
    return provideMutableNudgeInitRepo(module, nudgeInitInputProvider.get());
  }

  public static MutableNudgeInitRepoFactory create(AppModule module,
      Provider<CacheNudgeStore> nudgeInitInputProvider) {
    return new MutableNudgeInitRepoFactory(module, nudgeInitInputProvider);
  }

  public static MutableInitNudgeRepo provideMutableNudgeInitRepo(AppModule instance,
      CacheNudgeStore nudgeInitInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableNudgeInitRepo(nudgeInitInput));
  }
}
