package app.sessionexpired;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds a BaseViewProvider from the view and analytics tracker. It caches nothing, so each get
 * makes a new one unless wrapped, as the component does with DoubleCheck.
 */
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
	public final Provider<SessionExpiredBottomSheetView> viewProvider;

	public final Provider<AnalyticsTracker> analyticsProvider;

	public ViewProviderFactory(Provider<SessionExpiredBottomSheetView> viewProvider,
			Provider<AnalyticsTracker> analyticsProvider) {
		this.viewProvider = viewProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public BaseViewProvider get() {
		return viewProvider(viewProvider.get(), analyticsProvider.get());
	}

	/**
	 * Returns an instance of ViewProviderFactory.
	 *
	 * @param viewProvider A Provider for the SessionExpiredBottomSheetView.
	 * @param analyticsProvider A Provider for the AnalyticsTracker.
	 * @return An instance of ViewProviderFactory.
	 */
	public static ViewProviderFactory create(Provider<SessionExpiredBottomSheetView> viewProvider,
			Provider<AnalyticsTracker> analyticsProvider) {
		return new ViewProviderFactory(viewProvider, analyticsProvider);
	}

	/**
	 * Provides an instance of a BaseViewProvider.
	 *
	 * @param view The SessionExpiredBottomSheetView to be used.
	 * @param analyticsManager An instance of the AnalyticsTracker.
	 * @return A BaseViewProvider instance.
	 */
	public static BaseViewProvider viewProvider(SessionExpiredBottomSheetView view,
			AnalyticsTracker analyticsManager) {
		// A null result from the module method throws here rather than reaching the caller.
		return Preconditions.checkNotNullFromProvides(SessionExpiredViewBuilder.SessionExpiredModule.viewProvider(view, analyticsManager));
	}
}
