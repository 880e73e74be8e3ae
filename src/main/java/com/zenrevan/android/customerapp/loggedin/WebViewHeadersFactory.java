/*
 * Supplies GetHeadersForWebView, built by LoggedInModule.providesGetHeadersForWebView from a
 * CustomerRepository and remote config. On each call get() reads the customer repository before
 * the flags and stores no headers object. Each result is therefore built from whatever the two
 * providers return at that moment.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.common4.GetHeadersForWebView;
import app.customer.repo.CustomerRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class WebViewHeadersFactory implements Factory<GetHeadersForWebView>  {
  /**
   * Carries a CustomerRepository, which is the first module argument.
   */
  public final Provider<CustomerRepository> webViewConfigProvider;

  public final Provider<RemoteConfigRepository> featureFlagsProvider;

  public WebViewHeadersFactory(Provider<CustomerRepository> webViewConfigProvider,
      Provider<RemoteConfigRepository> featureFlagsProvider) {
    this.webViewConfigProvider = webViewConfigProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override public GetHeadersForWebView get() {
    return providesGetHeadersForWebView(webViewConfigProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Same as the constructor; the providers stay unread until get().
   */
  public static WebViewHeadersFactory create(Provider<CustomerRepository> webViewConfigProvider,
      Provider<RemoteConfigRepository> featureFlagsProvider) {
    return new WebViewHeadersFactory(webViewConfigProvider, featureFlagsProvider);
  }

  public static GetHeadersForWebView providesGetHeadersForWebView(
      CustomerRepository webViewConfig, RemoteConfigRepository featureFlags) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesGetHeadersForWebView(webViewConfig, featureFlags));
  }
}
