/*
 * Supplies OmsHost by asking AppModule for it with no inputs. Both get() and the static method
 * route the module's value through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import hosts.OmsHost;

public final class OmsHostFactory implements Factory<OmsHost> {
  public final AppModule component;

  public OmsHostFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public OmsHost get() {
    // Nothing is cached here, so each get() invokes the module's getter again.
    return getOmsHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(component);
  }

  public static OmsHostFactory create(AppModule component) {
    return new OmsHostFactory(component);
  }

  public static OmsHost getOmsHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOmsHost$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease());
  }
}
