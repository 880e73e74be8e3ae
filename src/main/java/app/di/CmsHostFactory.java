/*
 * Supplies the CmsHost by calling the AppModule getter, which takes no other inputs. Nothing is
 * cached, so whether callers share one host depends on what the module returns.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import hosts.CmsHost;

public final class CmsHostFactory implements Factory<CmsHost> {
  private final AppModule module;

  public CmsHostFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CmsHost get() {
    return getCMSHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module);
  }

  public static CmsHostFactory create(AppModule module) {
    return new CmsHostFactory(module);
  }

  public static CmsHost getCMSHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCMSHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease());
  }
}
