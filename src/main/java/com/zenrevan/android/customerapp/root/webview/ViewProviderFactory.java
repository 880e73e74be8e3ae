/*
 * Builds the BaseViewProvider for the web view screen. get() resolves the WebViewView and then the
 * AnalyticsTracker, and passes both to WebViewBuilder.WebViewModule.viewProvider; the result is
 * returned after Preconditions.checkNotNullFromProvides. WebViewRouterFactory takes a
 * Provider<BaseViewProvider>, which this factory can fill.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<WebViewView> viewProvider;

  public final Provider<AnalyticsTracker> listenerProvider;

  public ViewProviderFactory(Provider<WebViewView> viewProvider,
      Provider<AnalyticsTracker> listenerProvider) {
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
  }

  public static ViewProviderFactory create(Provider<WebViewView> viewProvider,
      Provider<AnalyticsTracker> listenerProvider) {
    return new ViewProviderFactory(viewProvider, listenerProvider);
  }

  /**
   * This static method has the same name as the viewProvider field. Inside get(), the unqualified
   * call resolves to this method and the plain name resolves to the field.
   */
  public static BaseViewProvider viewProvider(WebViewView view, AnalyticsTracker listener) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.viewProvider(view, listener));
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), listenerProvider.get());
  }
}
