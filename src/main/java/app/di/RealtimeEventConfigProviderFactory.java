/*
 * Supplies the config3 ClientConfigProvider by passing a RealtimeLogGate to AppModule. get()
 * resolves the gate on each call and forwards to the static method, which returns the module's
 * result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.attribution.RealtimeLogGate;
import config3.ClientConfigProvider;

public final class RealtimeEventConfigProviderFactory implements Factory<ClientConfigProvider> {
  private final AppModule module;

  private final Provider<RealtimeLogGate> secondProvider;

  public RealtimeEventConfigProviderFactory(AppModule module,
      Provider<RealtimeLogGate> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public ClientConfigProvider get() {
    // This is the config3 type, so it matches the type of RealtimeEventClientFactory's third
    // provider.
    return provideRealtimeEventConfigProvider(module, secondProvider.get());
  }

  public static RealtimeEventConfigProviderFactory create(AppModule module,
      Provider<RealtimeLogGate> secondProvider) {
    return new RealtimeEventConfigProviderFactory(module, secondProvider);
  }

  public static ClientConfigProvider provideRealtimeEventConfigProvider(AppModule instance,
      RealtimeLogGate realtimeLogGate) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventConfigProvider(realtimeLogGate));
  }
}
