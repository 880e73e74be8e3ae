/*
 * Yields a VoidAction that the module's relaunch method builds from the application instance. Its
 * get() reads the application from its provider and calls the static helper, which wraps the
 * module call in Preconditions.checkNotNullFromProvides. The factory stores no action, so each
 * get() asks the module for one again.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import com.zenrevan.android.customerapp.PorterApplication;
import util.callback.VoidAction;

public final class RelaunchAppFactory implements Factory<VoidAction> {
  public final AppModule module;

  public final Provider<PorterApplication> applicationProvider;

  public RelaunchAppFactory(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoidAction get() {
    return relaunchApp$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, applicationProvider.get());
  }

  public static RelaunchAppFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    return new RelaunchAppFactory(module, applicationProvider);
  }

  /**
   * The helper's name must match the module method's exactly, because the call below uses it.
   */
  public static VoidAction relaunchApp$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(AppModule instance, PorterApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.relaunchApp$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(application));
  }
}
