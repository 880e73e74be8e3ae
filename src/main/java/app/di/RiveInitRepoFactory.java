/*
 * Supplies the InitialisationState binding by giving a DefaultInitialisationState to
 * AppModule.provideRiveInitRepo. get() resolves that state on each call and forwards to the static
 * method, which returns the module's result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.animation.state.DefaultInitialisationState;
import app.animation.state.InitialisationState;

public final class RiveInitRepoFactory implements Factory<InitialisationState> {
  private final AppModule module;

  private final Provider<DefaultInitialisationState> secondProvider;

  public RiveInitRepoFactory(AppModule module,
      Provider<DefaultInitialisationState> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public InitialisationState get() {
    // Nothing is stored here, so whether callers share one state object depends on the
    // DefaultInitialisationState provider and on the module.
    return provideRiveInitRepo(module, secondProvider.get());
  }

  public static RiveInitRepoFactory create(AppModule module,
      Provider<DefaultInitialisationState> secondProvider) {
    return new RiveInitRepoFactory(module, secondProvider);
  }

  public static InitialisationState provideRiveInitRepo(AppModule instance,
      DefaultInitialisationState defaultInitialisationState) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiveInitRepo(defaultInitialisationState));
  }
}
