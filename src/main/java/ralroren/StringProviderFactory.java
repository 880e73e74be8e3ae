/*
 * Supplies a LocaleStringProvider by reading LocaleSettings from the held provider and delegating
 * to RalroRenFlowBuilder.RalroRenFlowModule.provideStringProviderKMP, returning its result after
 * Preconditions.checkNotNullFromProvides.
 */
package ralroren;

import app.language4.LocaleSettings;

import app.localization2.LocaleStringProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class StringProviderFactory implements Factory<LocaleStringProvider> {
  /**
   * Supplies the LocaleSettings that become the module's only argument; it is read again on every
   * get call.
   */
  public final Provider<LocaleSettings> contextProvider;

  public StringProviderFactory(Provider<LocaleSettings> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleStringProvider get() {
    return provideStringProviderKMP(contextProvider.get());
  }

  public static StringProviderFactory create(Provider<LocaleSettings> contextProvider) {
    return new StringProviderFactory(contextProvider);
  }

  public static LocaleStringProvider provideStringProviderKMP(LocaleSettings context) {
    return Preconditions.checkNotNullFromProvides(RalroRenFlowBuilder.RalroRenFlowModule.provideStringProviderKMP(context));
  }
}
