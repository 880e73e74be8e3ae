/*
 * Factory that creates the sheet's view provider from the add-or-edit-favourite view, an analytics
 * tracker and the search location type, by calling the module's viewProvider.
 */
package addfavourite;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType;
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<AddOrEditFavouriteView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public final Provider<SearchLocationType> searchLocationType;

  public ViewProviderFactory(Provider<AddOrEditFavouriteView> view,
                             Provider<AnalyticsTracker> analyticsManager,
                             Provider<SearchLocationType> searchLocationType) {
    this.view = view;
    this.analyticsManager = analyticsManager;
    this.searchLocationType = searchLocationType;
  }

  @Override
  public BaseViewProvider get() {
    // Reads all three providers on each call. In the component the analytics tracker is fetched
    // from the parent at that moment, and the component caches the result so this runs once.
    return viewProvider(view.get(), analyticsManager.get(), searchLocationType.get());
  }

  public static ViewProviderFactory create(Provider<AddOrEditFavouriteView> view,
      Provider<AnalyticsTracker> analyticsManager,
      Provider<SearchLocationType> searchLocationType) {
    return new ViewProviderFactory(view, analyticsManager, searchLocationType);
  }

  public static BaseViewProvider viewProvider(AddOrEditFavouriteView view,
      AnalyticsTracker analyticsManager, SearchLocationType searchLocationType) {
    // Throws if the module method returns null, so a null view provider never reaches the router.
    return Preconditions.checkNotNullFromProvides(AddOrEditFavouriteBuilder.Module.viewProvider(view, analyticsManager, searchLocationType));
  }
}
