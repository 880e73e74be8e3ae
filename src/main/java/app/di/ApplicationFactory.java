/*
 * Supplies the Android Application straight from AppModule.provideApplication, with no other
 * dependencies; get() and the static provideApplication take the same path.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import android.app.Application;

public final class ApplicationFactory implements Factory<Application> {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule module) {
    // Every call goes back to the module; nothing is stored here.
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
