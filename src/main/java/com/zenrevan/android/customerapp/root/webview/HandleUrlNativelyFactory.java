/*
 * Supplies a HandleUrlNatively on demand. get() pulls a WebViewView from the stored provider and
 * passes it to WebViewBuilder.WebViewModule.providesHandleUrlNatively, and the module's result
 * goes through Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import servicetype.HandleUrlNatively;

public final class HandleUrlNativelyFactory implements Factory<HandleUrlNatively> {
  public final Provider<WebViewView> webViewProvider;

  public HandleUrlNativelyFactory(Provider<WebViewView> webViewProvider) {
    this.webViewProvider = webViewProvider;
  }

  public static HandleUrlNativelyFactory create(Provider<WebViewView> webViewProvider) {
    return new HandleUrlNativelyFactory(webViewProvider);
  }

  /**
   * This method is static, so code that already holds a WebViewView can build the value without a
   * factory instance; get() also goes through here.
   */
  public static HandleUrlNatively providesHandleUrlNatively(WebViewView webView) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.providesHandleUrlNatively(webView));
  }

  @Override
  public HandleUrlNatively get() {
    return providesHandleUrlNatively(webViewProvider.get());
  }
}
