/*
 * Derives a PropertiesListener from a PropertiesUpdater through the module's
 * provideIxtelinUserAttributeRepo. Each get() obtains the updater from its provider and returns
 * the module's result after Preconditions.checkNotNullFromProvides. The factory holds only the
 * module and that one provider, both fixed at construction.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.PropertiesListener;
import app.analytics.PropertiesUpdater;

public final class IxtelinUserAttributeRepoFactory implements Factory<PropertiesListener> {
  public final AppModule module;

  public final Provider<PropertiesUpdater> userAttributeInputProvider;

  public IxtelinUserAttributeRepoFactory(AppModule module,
      Provider<PropertiesUpdater> userAttributeInputProvider) {
    this.module = module;
    this.userAttributeInputProvider = userAttributeInputProvider;
  }

  @Override
  public PropertiesListener get() {
    return provideIxtelinUserAttributeRepo(module, userAttributeInputProvider.get());
  }

  public static IxtelinUserAttributeRepoFactory create(AppModule module,
      Provider<PropertiesUpdater> userAttributeInputProvider) {
    return new IxtelinUserAttributeRepoFactory(module, userAttributeInputProvider);
  }

  /**
   * Lets wiring code or a test pass a PropertiesUpdater directly, skipping the provider.
   */
  public static PropertiesListener provideIxtelinUserAttributeRepo(AppModule instance,
      PropertiesUpdater userAttributeInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideIxtelinUserAttributeRepo(userAttributeInput));
  }
}
