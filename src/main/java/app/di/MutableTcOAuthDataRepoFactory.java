/*
 * Returns the MutableOAuthDataRepo produced by AppModule.provideMutableTcOAuthDataRepo, and needs
 * nothing besides the module.
 */
package app.di;

import app.auth.MutableOAuthDataRepo;
import inject.Factory;
import inject.Preconditions;

public final class MutableTcOAuthDataRepoFactory implements Factory<MutableOAuthDataRepo> {
  public final AppModule module;

  public MutableTcOAuthDataRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableOAuthDataRepo get() {
    // The module is consulted on every call, so whether the same repo comes back depends entirely
    // on that module method.
    return provideMutableTcOAuthDataRepo(module);
  }

  public static MutableTcOAuthDataRepoFactory create(AppModule module) {
    return new MutableTcOAuthDataRepoFactory(module);
  }

  public static MutableOAuthDataRepo provideMutableTcOAuthDataRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableTcOAuthDataRepo());
  }
}
