/*
 * Produces the LocaleStringProvider for the web view. get() resolves LocaleSettings from the
 * stored provider and passes it to WebViewBuilder.WebViewModule.provideStringProviderKMP, then
 * returns the module's result after Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.language4.LocaleSettings;
import app.localization2.LocaleStringProvider;

public final class StringProviderFactory implements Factory<LocaleStringProvider> {
  /**
   * This provider is queried on every get() and is never cached here.
   */
  public final Provider<LocaleSettings> resourceProvider;

  public StringProviderFactory(Provider<LocaleSettings> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static StringProviderFactory create(Provider<LocaleSettings> resourceProvider) {
    return new StringProviderFactory(resourceProvider);
  }

  public static LocaleStringProvider provideStringProviderKMP(LocaleSettings resource) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.provideStringProviderKMP(resource));
  }

  @Override
  public LocaleStringProvider get() {
    return provideStringProviderKMP(resourceProvider.get());
  }
}
