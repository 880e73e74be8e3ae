/*
 * Supplies a MoEngageSdkGate on request: each get() reads the RemoteConfigRepository provider
 * afresh, hands that repository to the module's provideCanUseMoEngage, and returns what
 * Preconditions.checkNotNullFromProvides gives back for the module's result.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.appupdate.RemoteConfigRepository;
import moengage2.MoEngageSdkGate;

public final class CanUseMoEngageFactory implements Factory<MoEngageSdkGate> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> flagInputProvider;

  public CanUseMoEngageFactory(AppModule module,
      Provider<RemoteConfigRepository> flagInputProvider) {
    this.module = module;
    this.flagInputProvider = flagInputProvider;
  }

  @Override
  public MoEngageSdkGate get() {
    // Nothing is cached here, so every call reaches the module again; sharing one gate needs a
    // scope or caching around this factory.
    return provideCanUseMoEngage(module, flagInputProvider.get());
  }

  public static CanUseMoEngageFactory create(AppModule module,
      Provider<RemoteConfigRepository> flagInputProvider) {
    return new CanUseMoEngageFactory(module, flagInputProvider);
  }

  public static MoEngageSdkGate provideCanUseMoEngage(AppModule instance,
      RemoteConfigRepository flagInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideCanUseMoEngage(flagInput));
  }
}
