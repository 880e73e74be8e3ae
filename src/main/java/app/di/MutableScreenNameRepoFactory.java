package app.di;

import app.state.MutableScreenNameRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import vQ.g_2;

/**
 * Supplies MutableScreenNameRepo from AppModule.provideMutableScreenNameRepo, given a g_2 from
 * ctxProvider.
 */
public final class MutableScreenNameRepoFactory implements Factory<MutableScreenNameRepo> {
  public final AppModule module;

  public final Provider<g_2> ctxProvider;

  public MutableScreenNameRepoFactory(
      AppModule module, Provider<g_2> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public MutableScreenNameRepo get() {
    return provideMutableScreenNameRepo(module, ctxProvider.get());
  }

  public static MutableScreenNameRepoFactory create(
      AppModule module, Provider<g_2> ctxProvider) {
    return new MutableScreenNameRepoFactory(module, ctxProvider);
  }

  /**
   * Static form for callers that already hold a g_2; it needs only the module, not a factory
   * instance.
   */
  public static MutableScreenNameRepo provideMutableScreenNameRepo(
      AppModule instance, g_2 ctx) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableScreenNameRepo(ctx));
  }
}
