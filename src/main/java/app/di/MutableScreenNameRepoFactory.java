/*
 * Creates a MutableScreenNameRepo through AppModule.provideMutableScreenNameRepo, using a Kotlin
 * CoroutineContext supplied by ctxProvider.
 */
package app.di;

import app.state.MutableScreenNameRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class MutableScreenNameRepoFactory implements Factory<MutableScreenNameRepo> {
  public final AppModule module;

  public final Provider<CoroutineContext> ctxProvider;

  public MutableScreenNameRepoFactory(
      AppModule module, Provider<CoroutineContext> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public MutableScreenNameRepo get() {
    // Nothing ties successive results together here. Any sharing of one repo across calls must
    // come from the module or from how the provider is wired.
    return provideMutableScreenNameRepo(module, ctxProvider.get());
  }

  public static MutableScreenNameRepoFactory create(
      AppModule module, Provider<CoroutineContext> ctxProvider) {
    return new MutableScreenNameRepoFactory(module, ctxProvider);
  }

  public static MutableScreenNameRepo provideMutableScreenNameRepo(
      AppModule instance, CoroutineContext ctx) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableScreenNameRepo(ctx));
  }
}
