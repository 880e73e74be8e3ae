/*
 * Supplies a BaseViewProvider made by AddStopBuilder.AddStopModule.viewProvider from an
 * AddStopView and an AnalyticsTracker. The result goes through
 * Preconditions.checkNotNullFromProvides before it is returned. get() reads both providers on each
 * call.
 */
package addstop;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AddStopViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<AddStopView> viewProvider;

  /**
   * Supplies the AnalyticsTracker, which the module receives as its viewModel argument.
   */
  public final Provider<AnalyticsTracker> viewModelProvider;

  public AddStopViewProviderFactory(Provider<AddStopView> viewProvider,
      Provider<AnalyticsTracker> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), viewModelProvider.get());
  }

  public static AddStopViewProviderFactory create(Provider<AddStopView> viewProvider,
      Provider<AnalyticsTracker> viewModelProvider) {
    return new AddStopViewProviderFactory(viewProvider, viewModelProvider);
  }

  public static BaseViewProvider viewProvider(AddStopView view, AnalyticsTracker viewModel) {
    return Preconditions.checkNotNullFromProvides(AddStopBuilder.AddStopModule.viewProvider(view,viewModel));
  }
}
