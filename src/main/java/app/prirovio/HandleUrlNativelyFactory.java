/*
 * Supplies a HandleUrlNatively that TalbeRenWebViewModule derives from the TalbeRenWebViewView.
 * get() resolves the view and passes it to the static method, which runs the module result through
 * checkNotNullFromProvides.
 */
package app.prirovio;

import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;
import servicetype.HandleUrlNatively;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HandleUrlNativelyFactory implements Factory<HandleUrlNatively> {
  public final Provider<TalbeRenWebViewView> webViewProvider;

  public HandleUrlNativelyFactory(Provider<TalbeRenWebViewView> webViewProvider) {
    this.webViewProvider = webViewProvider;
  }

  @Override
  public HandleUrlNatively get() {
    return providesHandleUrlNatively(webViewProvider.get());
  }

  public static HandleUrlNativelyFactory create(Provider<TalbeRenWebViewView> webViewProvider) {
    return new HandleUrlNativelyFactory(webViewProvider);
  }

  /**
   * Callers that already hold the view can use this directly without a factory instance. It
   * applies the same checkNotNullFromProvides step as get().
   */
  public static HandleUrlNatively providesHandleUrlNatively(TalbeRenWebViewView webView) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.providesHandleUrlNatively(webView));
  }
}
