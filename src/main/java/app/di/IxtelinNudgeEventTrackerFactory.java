/*
 * Creates an IxtelinEventRecorder from a RemoteConfigRepository and a NudgeManager through the
 * module's provideIxtelinNudgeEventTracker. Its get() reads the two providers in that order and
 * hands both to the static helper, which makes the module call and applies
 * Preconditions.checkNotNullFromProvides. No recorder is stored, so every get() reaches the module
 * again.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.IxtelinEventRecorder;
import app.appupdate.RemoteConfigRepository;
import app.nudge4.NudgeManager;

public final class IxtelinNudgeEventTrackerFactory implements Factory<IxtelinEventRecorder> {
  public final AppModule module;

  /**
   * Holds a RemoteConfigRepository provider, the same input type CanUseMoEngageFactory reads.
   */
  public final Provider<RemoteConfigRepository> nudgeEventInputProvider;

  public final Provider<NudgeManager> nudgeTrackerInputProvider;

  public IxtelinNudgeEventTrackerFactory(AppModule module,
      Provider<RemoteConfigRepository> nudgeEventInputProvider,
      Provider<NudgeManager> nudgeTrackerInputProvider) {
    this.module = module;
    this.nudgeEventInputProvider = nudgeEventInputProvider;
    this.nudgeTrackerInputProvider = nudgeTrackerInputProvider;
  }

  @Override
  public IxtelinEventRecorder get() {
    // If the RemoteConfigRepository provider throws, the NudgeManager provider is never read.
    return provideIxtelinNudgeEventTracker(module, nudgeEventInputProvider.get(), nudgeTrackerInputProvider.get());
  }

  public static IxtelinNudgeEventTrackerFactory create(AppModule module,
      Provider<RemoteConfigRepository> nudgeEventInputProvider,
      Provider<NudgeManager> nudgeTrackerInputProvider) {
    return new IxtelinNudgeEventTrackerFactory(module, nudgeEventInputProvider, nudgeTrackerInputProvider);
  }

  public static IxtelinEventRecorder provideIxtelinNudgeEventTracker(AppModule instance,
      RemoteConfigRepository nudgeEventInput, NudgeManager nudgeTrackerInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideIxtelinNudgeEventTracker(nudgeEventInput, nudgeTrackerInput));
  }
}
