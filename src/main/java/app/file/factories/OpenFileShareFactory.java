package app.file.factories;

import android.app.Activity;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.fileshare.FileShareOpener;

public final class OpenFileShareFactory implements d_2<FileShareOpener> {
  public final FileModule module;

  public final g_2<Activity> activityProvider;

  public OpenFileShareFactory(FileModule module, g_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Takes the activity from its provider on every call. The factory keeps neither an opener nor an
   * activity.
   */
  @Override
  public FileShareOpener get() {
    return provideOpenFileShare(module, activityProvider.get());
  }

  public static OpenFileShareFactory create(FileModule module,
      g_2<Activity> activityProvider) {
    return new OpenFileShareFactory(module, activityProvider);
  }

  public static FileShareOpener provideOpenFileShare(FileModule instance, Activity activity) {
    return f_2.checkNotNullFromProvides(instance.provideOpenFileShare(activity));
  }
}
