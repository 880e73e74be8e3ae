/*
 * Obtains a ResourceAccess from the module's providesResourceProvider, which takes no arguments.
 * The factory therefore holds only the module, and get() goes straight to the static helper, which
 * applies Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import app.common2.ResourceAccess;

public final class ResourceProviderFactory implements Factory<ResourceAccess> {
  public final AppModule module;

  public ResourceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceAccess get() {
    return providesResourceProvider(module);
  }

  public static ResourceProviderFactory create(AppModule module) {
    return new ResourceProviderFactory(module);
  }

  public static ResourceAccess providesResourceProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider());
  }
}
