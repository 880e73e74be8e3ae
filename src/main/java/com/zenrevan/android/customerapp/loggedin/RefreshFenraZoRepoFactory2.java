/*
 * Each get() reads a RefreshableBoolean from fenraZoProvider and runs it through the static
 * refreshFenraZoRepo, so the factory never caches a BooleanValue; create and the constructor build
 * the same factory.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.fenrazo.BooleanValue;
import app.fenrazo.RefreshableBoolean;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies a BooleanValue built by the module's refreshFenraZoRepo from a RefreshableBoolean.
 */
public final class RefreshFenraZoRepoFactory2 implements Factory<BooleanValue> {
  public final Provider<RefreshableBoolean> fenraZoProvider;

  public RefreshFenraZoRepoFactory2(Provider<RefreshableBoolean> fenraZoProvider) {
    this.fenraZoProvider = fenraZoProvider;
  }

  @Override
  public BooleanValue get() {
    return refreshFenraZoRepo(fenraZoProvider.get());
  }

  public static RefreshFenraZoRepoFactory2 create(
      Provider<RefreshableBoolean> fenraZoProvider) {
    return new RefreshFenraZoRepoFactory2(fenraZoProvider);
  }

  /**
   * Can be called without a factory instance. The argument reaches the module unchanged, and only
   * the returned value goes through Preconditions.checkNotNullFromProvides.
   */
  public static BooleanValue refreshFenraZoRepo(RefreshableBoolean fenraZo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.refreshFenraZoRepo(fenraZo));
  }
}
