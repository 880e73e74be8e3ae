/*
 * Creates the WebViewVM from six inputs. get() resolves the URL, the title, the sharing,
 * native-handling and logging flags, and a NudgeWebConfig. It passes them in that order to
 * WebViewBuilder.WebViewModule.providesWebViewVM and returns the result after
 * Preconditions.checkNotNullFromProvides. WebViewInteractorMembersInjector.injectVm stores the
 * resulting model on the interactor.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import nudge6.NudgeWebConfig;
import app.webview3.WebViewVM;

/**
 * Builds the WebViewVM from a URL, a title, three flags and a NudgeWebConfig, all resolved
 * again on every get().
 */
public final class WebViewStateFactory implements Factory<WebViewVM> {
  /**
   * urlProvider and titleProvider are both Provider<String>, so the compiler does not catch it if
   * they are swapped at construction.
   */
  public final Provider<String> urlProvider;

  public final Provider<String> titleProvider;

  /**
   * The three flag providers all have type Provider<Boolean>, so passing them to create() in the
   * wrong order still compiles but swaps the flags. The expected order is sharing, then native
   * handling, then logging.
   */
  public final Provider<Boolean> enableSharingProvider;

  public final Provider<Boolean> enableNativeHandlingProvider;

  public final Provider<Boolean> enableLoggingProvider;

  public final Provider<NudgeWebConfig> configProvider;

  public WebViewStateFactory(Provider<String> urlProvider, Provider<String> titleProvider,
      Provider<Boolean> enableSharingProvider, Provider<Boolean> enableNativeHandlingProvider,
      Provider<Boolean> enableLoggingProvider, Provider<NudgeWebConfig> configProvider) {
    this.urlProvider = urlProvider;
    this.titleProvider = titleProvider;
    this.enableSharingProvider = enableSharingProvider;
    this.enableNativeHandlingProvider = enableNativeHandlingProvider;
    this.enableLoggingProvider = enableLoggingProvider;
    this.configProvider = configProvider;
  }

  public static WebViewStateFactory create(Provider<String> urlProvider, Provider<String> titleProvider,
      Provider<Boolean> enableSharingProvider, Provider<Boolean> enableNativeHandlingProvider,
      Provider<Boolean> enableLoggingProvider, Provider<NudgeWebConfig> configProvider) {
    return new WebViewStateFactory(urlProvider, titleProvider, enableSharingProvider, enableNativeHandlingProvider, enableLoggingProvider, configProvider);
  }

  public static WebViewVM providesWebViewVM(String url, String title, boolean enableSharing,
      boolean enableNativeHandling, boolean enableLogging, NudgeWebConfig config) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.providesWebViewVM(url, title, enableSharing, enableNativeHandling, enableLogging, config));
  }

  @Override
  public WebViewVM get() {
    // Each Boolean is auto-unboxed into a primitive parameter of providesWebViewVM, so a flag
    // provider that returns null throws NullPointerException here.
    return providesWebViewVM(urlProvider.get(), titleProvider.get(), enableSharingProvider.get(), enableNativeHandlingProvider.get(), enableLoggingProvider.get(), configProvider.get());
  }
}
