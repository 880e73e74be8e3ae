/*
 * Builds a SuspendBooleanProvider from FileModule.provideShouldAskFilePermission, given a
 * PermissionChecker. get() resolves stateProvider on every call and passes the checker to the
 * static helper. Each result is therefore built around the checker that the provider returns at
 * that moment.
 */
package app.file.factories;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.filedownload.SuspendBooleanProvider;
import app.permission2.PermissionChecker;

public final class ShouldAskFilePermissionFactory implements Factory<SuspendBooleanProvider> {
  public final FileModule module;

  /**
   * Supplies the PermissionChecker that reaches the module as its state argument.
   */
  public final Provider<PermissionChecker> stateProvider;

  public ShouldAskFilePermissionFactory(FileModule module,
      Provider<PermissionChecker> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public SuspendBooleanProvider get() {
    return provideShouldAskFilePermission(module, stateProvider.get());
  }

  public static ShouldAskFilePermissionFactory create(FileModule module,
      Provider<PermissionChecker> stateProvider) {
    return new ShouldAskFilePermissionFactory(module, stateProvider);
  }

  public static SuspendBooleanProvider provideShouldAskFilePermission(FileModule instance,
      PermissionChecker state) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldAskFilePermission(state));
  }
}
