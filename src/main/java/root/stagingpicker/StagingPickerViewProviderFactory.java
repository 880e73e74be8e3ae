/*
 * Produces the staging picker's BaseViewProvider by handing the view and an analytics tracker to
 * StagingPickerModule.viewProvider. get() asks both providers for a value every time it runs; the
 * component wraps this factory in DoubleCheck so that happens once per component. create and the
 * static viewProvider method give direct access without resolving providers.
 */
package root.stagingpicker;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView;

/**
 * The factory for {@link StagingPickerView} to {@link BaseViewProvider}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StagingPickerViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<StagingPickerView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public StagingPickerViewProviderFactory(Provider<StagingPickerView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is read before the tracker; in the component the tracker lookup reaches the parent
    // dependency.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static StagingPickerViewProviderFactory create(Provider<StagingPickerView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new StagingPickerViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(StagingPickerView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(StagingPickerBuilder.StagingPickerModule.viewProvider(view, analyticsManager));
  }
}
