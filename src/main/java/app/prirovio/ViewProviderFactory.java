/*
 * Supplies the BaseViewProvider that RouterFactory takes. TalbeRenWebViewModule.viewProvider
 * builds it from the web view and an AnalyticsTracker, and the result is checked with
 * checkNotNullFromProvides.
 */
package app.prirovio;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TalbeRenWebViewView> viewProvider;

  /**
   * Holds the AnalyticsTracker, not a component.
   */
  public final Provider<AnalyticsTracker> componentProvider;

  public ViewProviderFactory(Provider<TalbeRenWebViewView> viewProvider,
      Provider<AnalyticsTracker> componentProvider) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
  }

  /**
   * The field and the static method share the name viewProvider. viewProvider(...) resolves to the
   * static two-argument method, while viewProvider.get() reads the field.
   */
  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), componentProvider.get());
  }

  public static ViewProviderFactory create(Provider<TalbeRenWebViewView> viewProvider,
      Provider<AnalyticsTracker> componentProvider) {
    return new ViewProviderFactory(viewProvider, componentProvider);
  }

  public static BaseViewProvider viewProvider(TalbeRenWebViewView view,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.viewProvider(view, analyticsTracker));
  }
}
