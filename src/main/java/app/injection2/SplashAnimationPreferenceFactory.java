/*
 * Abstract holder of one static helper that turns a ReadWriteKeyedPrefs into AnimationSettings
 * through AppRepoModule. It declares no get of its own.
 */
package app.injection2;

import app.animation.state.AnimationSettings;

import app.prefs4.ReadWriteKeyedPrefs;

import inject.Factory;
import inject.Preconditions;

public abstract class SplashAnimationPreferenceFactory implements Factory<AnimationSettings> {
  public static AnimationSettings splashAnimationPreference(ReadWriteKeyedPrefs sourcePrefs) {
    return Preconditions.checkNotNullFromProvides(AppRepoModule.splashAnimationPreference(sourcePrefs));
  }
}
