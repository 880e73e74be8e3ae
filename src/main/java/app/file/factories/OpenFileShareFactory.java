/*
 * Builds a FileShareOpener from FileModule.provideOpenFileShare, which needs an Activity. The
 * factory stores the module and an Activity provider, and each get() pulls a fresh value from that
 * provider to pass to the static helper. Code that already holds a module and an Activity can call
 * that helper directly.
 */
package app.file.factories;

import android.app.Activity;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.fileshare.FileShareOpener;

public final class OpenFileShareFactory implements Factory<FileShareOpener> {
  public final FileModule module;

  public final Provider<Activity> activityProvider;

  public OpenFileShareFactory(FileModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FileShareOpener get() {
    return provideOpenFileShare(module, activityProvider.get());
  }

  public static OpenFileShareFactory create(FileModule module,
      Provider<Activity> activityProvider) {
    return new OpenFileShareFactory(module, activityProvider);
  }

  public static FileShareOpener provideOpenFileShare(FileModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenFileShare(activity));
  }
}
