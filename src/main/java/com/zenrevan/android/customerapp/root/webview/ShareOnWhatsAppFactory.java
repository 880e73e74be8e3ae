/*
 * Supplies the WhatsApp sharing use case. get() fetches the WebViewBuilder.WebViewDependency from
 * the stored provider and lets WebViewBuilder.WebViewModule.provideShareOnWhatsApp build the use
 * case from it, then passes the result through Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.share2.ShareOnWhatsAppUseCase;

public final class ShareOnWhatsAppFactory implements Factory<ShareOnWhatsAppUseCase> {
  /**
   * This field provides the whole WebViewBuilder.WebViewDependency rather than a sharing-specific
   * type, so the module method receives the entire dependency on each call.
   */
  public final Provider<WebViewBuilder.WebViewDependency> shareProvider;

  public ShareOnWhatsAppFactory(Provider<WebViewBuilder.WebViewDependency> shareProvider) {
    this.shareProvider = shareProvider;
  }

  public static ShareOnWhatsAppFactory create(Provider<WebViewBuilder.WebViewDependency> shareProvider) {
    return new ShareOnWhatsAppFactory(shareProvider);
  }

  public static ShareOnWhatsAppUseCase provideShareOnWhatsApp(WebViewBuilder.WebViewDependency share) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.provideShareOnWhatsApp(share));
  }

  @Override
  public ShareOnWhatsAppUseCase get() {
    return provideShareOnWhatsApp(shareProvider.get());
  }
}
