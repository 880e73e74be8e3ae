/*
 * Exposes AppModule.providesBuildConfig as a Factory<BuildConfig> with no other inputs. get() and
 * the static providesBuildConfig both call the module and return its result after
 * checkNotNullFromProvides, without caching.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import in.porter.customerapp.shared.base.platform.BuildConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildConfigFactory implements Factory<BuildConfig> {
  public final AppModule module;

  public BuildConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildConfig get() {
    return providesBuildConfig(module);
  }

  public static BuildConfigFactory create(AppModule module) {
    return new BuildConfigFactory(module);
  }

  public static BuildConfig providesBuildConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildConfig());
  }
}
