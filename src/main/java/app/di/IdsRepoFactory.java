/*
 * Supplies SessionIds by taking a MutableSessionIds from idsRepoProvider and handing it to
 * AppModule.provideIdsRepo, whose result passes through Preconditions.checkNotNullFromProvides
 * before being returned.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import ids.MutableSessionIds;
import ids.SessionIds;

public final class IdsRepoFactory implements Factory<SessionIds> {
  public final AppModule component;

  public final Provider<MutableSessionIds> idsRepoProvider;

  public IdsRepoFactory(AppModule component, Provider<MutableSessionIds> idsRepoProvider) {
    this.component = component;
    this.idsRepoProvider = idsRepoProvider;
  }

  @Override
  public SessionIds get() {
    // No result is stored, so every get() asks both the provider and the module again.
    return provideIdsRepo(component, idsRepoProvider.get());
  }

  public static IdsRepoFactory create(AppModule component,
      Provider<MutableSessionIds> idsRepoProvider) {
    return new IdsRepoFactory(component, idsRepoProvider);
  }

  /**
   * Callers that already hold a MutableSessionIds can call this directly and skip the provider.
   */
  public static SessionIds provideIdsRepo(AppModule instance, MutableSessionIds idsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdsRepo(idsRepo));
  }
}
