package app.file.factories;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.filedownload.SuspendBooleanProvider;
import app.permission2.PermissionChecker;

public final class ShouldAskFilePermissionFactory implements d_2<SuspendBooleanProvider> {
  public final FileModule module;

  /**
   * Named stateProvider, but it supplies the PermissionChecker.
   */
  public final g_2<PermissionChecker> stateProvider;

  public ShouldAskFilePermissionFactory(FileModule module,
      g_2<PermissionChecker> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  /**
   * The checker is fetched on each call and handed to the module. Nothing is cached here.
   */
  @Override
  public SuspendBooleanProvider get() {
    return provideShouldAskFilePermission(module, stateProvider.get());
  }

  public static ShouldAskFilePermissionFactory create(FileModule module,
      g_2<PermissionChecker> stateProvider) {
    return new ShouldAskFilePermissionFactory(module, stateProvider);
  }

  public static SuspendBooleanProvider provideShouldAskFilePermission(FileModule instance,
      PermissionChecker state) {
    return f_2.checkNotNullFromProvides(instance.provideShouldAskFilePermission(state));
  }
}
