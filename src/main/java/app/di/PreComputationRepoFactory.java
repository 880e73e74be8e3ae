/*
 * Exposes AppModule.preComputationRepo as a Factory<PreComputeRequestCache> with no dependencies
 * besides the module. get() goes through the static preComputationRepo, which returns the module's
 * result after checkNotNullFromProvides and caches nothing.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import dalrolin.PreComputeRequestCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreComputationRepoFactory implements Factory<PreComputeRequestCache> {
  public final AppModule module;

  public PreComputationRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreComputeRequestCache get() {
    return preComputationRepo(module);
  }

  public static PreComputationRepoFactory create(AppModule module) {
    return new PreComputationRepoFactory(module);
  }

  public static PreComputeRequestCache preComputationRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.preComputationRepo());
  }
}
