/*
 * Supplies the BaseViewProvider for the delete account reasons screen. It passes the view and an
 * analytics tracker to the module's viewProvider and rejects a null result.
 */
package app.deleteaccount;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProvider implements Factory<BaseViewProvider> {

	/**
	 * Despite its name, this supplies the DeleteAccountReasonsView2 itself, because the component
	 * passes its view factory here.
	 */
	public final Provider<DeleteAccountReasonsView2> listenerProvider;
	public final Provider<AnalyticsTracker> analyticsManagerProvider;

	public ViewProvider(Provider<DeleteAccountReasonsView2> p1, Provider<AnalyticsTracker> p2) {
		this.listenerProvider = p1;
		this.analyticsManagerProvider = p2;
	}

	public static ViewProvider create(Provider<DeleteAccountReasonsView2> p0, Provider<AnalyticsTracker> p1) {
		return new ViewProvider(p0, p1);
	}

	public static BaseViewProvider viewProvider(DeleteAccountReasonsView2 p0, AnalyticsTracker p1) {
		return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsBuilder.DeleteAccountReasonsModule.viewProvider(p0, p1));
	}

	@Override
	public BaseViewProvider get() {
		return viewProvider(this.listenerProvider.get(), this.analyticsManagerProvider.get());
	}
}
