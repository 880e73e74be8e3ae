/*
 * Builds the InstallationCheckUseCase by passing a Context from its provider to
 * TorveDorModule.provideIsApplicationInstalled. create() only wraps the context provider, and
 * get() resolves the context and delegates to the static method on each call.
 */
package app.alrotix;

import android.content.Context;

import app.install.InstallationCheckUseCase;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class IsApplicationInstalledFactory implements Factory<InstallationCheckUseCase> {
  public final Provider<Context> contextProvider;

  public IsApplicationInstalledFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallationCheckUseCase get() {
    // The context is resolved per call; in TorveDorComponent it comes from the parent component
    // through ContextProvider.
    return provideIsApplicationInstalled(contextProvider.get());
  }

  public static IsApplicationInstalledFactory create(Provider<Context> contextProvider) {
    return new IsApplicationInstalledFactory(contextProvider);
  }

  public static InstallationCheckUseCase provideIsApplicationInstalled(Context context) {
    // A null installation check returned by TorveDorModule throws here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(TorveDorBuilder.TorveDorModule.provideIsApplicationInstalled(context));
  }
}
