/*
 * Produces the search-location BaseViewProvider. get() pulls the view, analytics tracker and
 * params from their providers and hands them to the static viewProvider(). viewProvider()
 * delegates to SearchLocationProviders.viewProvider and fails on a null result.
 */
package searchlocation;

import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import app.searchlocation.model.SearchLocationParams;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("all")
public final class SearchLocationViewFactory implements Factory<BaseViewProvider> {
  public final Provider<SearchLocationViewV2> viewProvider;

  /**
   * In SearchLocationComponent this is AnalyticsManagerProvider, so each get() asks the parent
   * again.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public final Provider<SearchLocationParams> paramsProvider;

  public SearchLocationViewFactory(Provider<SearchLocationViewV2> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SearchLocationParams> paramsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * No caching here: each call builds a new view provider from freshly resolved inputs.
   */
  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get(), paramsProvider.get());
  }

  public static SearchLocationViewFactory create(Provider<SearchLocationViewV2> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SearchLocationParams> paramsProvider) {
    return new SearchLocationViewFactory(viewProvider, analyticsManagerProvider, paramsProvider);
  }

  public static BaseViewProvider viewProvider(SearchLocationViewV2 view,
      AnalyticsTracker analyticsManager, SearchLocationParams params) {
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationProviders.viewProvider(view, analyticsManager, params));
  }
}
