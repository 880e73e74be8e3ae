/*
 * Supplies a LocaleStringProvider that TalbeRenWebViewModule builds from LocaleSettings. get()
 * resolves the settings and passes them to the static method, which runs the module result through
 * checkNotNullFromProvides.
 */
package app.prirovio;

import app.localization2.LocaleStringProvider;
import app.language4.LocaleSettings;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class StringProviderKMPFactory implements Factory<LocaleStringProvider> {
  /**
   * Holds LocaleSettings despite the string-resources name.
   */
  public final Provider<LocaleSettings> stringResourcesProvider;

  public StringProviderKMPFactory(Provider<LocaleSettings> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  /**
   * Each call resolves the settings again and makes a fresh module call, so this factory never
   * reuses an instance.
   */
  @Override
  public LocaleStringProvider get() {
    return provideStringProviderKMP(stringResourcesProvider.get());
  }

  public static StringProviderKMPFactory create(
      Provider<LocaleSettings> stringResourcesProvider) {
    return new StringProviderKMPFactory(stringResourcesProvider);
  }

  public static LocaleStringProvider provideStringProviderKMP(LocaleSettings stringResources) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideStringProviderKMP(stringResources));
  }
}
