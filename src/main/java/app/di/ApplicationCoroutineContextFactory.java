/*
 * Supplies a CoroutineContext built by AppModule.applicationCoroutineContext from the application
 * instance that applicationProvider yields, with the result passed through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import com.zenrevan.android.customerapp.PorterApplication;
import kotlin.coroutines.CoroutineContext;

public final class ApplicationCoroutineContextFactory implements Factory<CoroutineContext> {
  public final AppModule module;

  public final Provider<PorterApplication> applicationProvider;

  public ApplicationCoroutineContextFactory(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineContext get() {
    // The application is fetched from its provider on each get(), and the module is asked again
    // each time; this class keeps no context of its own.
    return applicationCoroutineContext(module, applicationProvider.get());
  }

  public static CoroutineContext applicationCoroutineContext(AppModule module,
      PorterApplication app) {
    return Preconditions.checkNotNullFromProvides(module.applicationCoroutineContext(app));
  }

  public static ApplicationCoroutineContextFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    return new ApplicationCoroutineContextFactory(module, applicationProvider);
  }
}
