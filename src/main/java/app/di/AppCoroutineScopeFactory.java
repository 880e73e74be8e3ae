/*
 * Yields a CoroutineScope by passing the PorterApplication to AppModule.provideAppCoroutineScope.
 * Each get() asks the application provider again and calls the module again. So whether callers
 * share one scope depends on how the module and the provider behave, not on this class, which
 * keeps no instance.
 */
package app.di;

import com.zenrevan.android.customerapp.PorterApplication;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final AppModule module;

  public final Provider<PorterApplication> applicationProvider;

  public AppCoroutineScopeFactory(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideAppCoroutineScope(module, applicationProvider.get());
  }

  public static AppCoroutineScopeFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    return new AppCoroutineScopeFactory(module, applicationProvider);
  }

  public static CoroutineScope provideAppCoroutineScope(AppModule instance,
      PorterApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCoroutineScope(application));
  }
}
