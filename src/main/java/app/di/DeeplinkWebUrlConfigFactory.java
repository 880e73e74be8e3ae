package app.di;

import app.appupdate.RemoteConfigRepository;
import app.flow.provider.NoArgSupplier;
import inject.Factory;
import inject.Preconditions;

public final class DeeplinkWebUrlConfigFactory implements Factory<NoArgSupplier> {
  /**
   * Static entry point that needs only the module and a repository the caller has already built.
   */
  public static NoArgSupplier deeplinkWebUrlConfig(
      AppModule instance, RemoteConfigRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.deeplinkWebUrlConfig(repo));
  }
}
