/*
 * Supplies the alert's BaseViewProvider: get reads the alert view and an analytics tracker from
 * its providers, and viewProvider passes them to RalvoFenAlertBuilder.Module.viewProvider and
 * returns that result through Preconditions.checkNotNullFromProvides.
 */
package booking.porterserviceunavailablealert;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView;

public final class RalvoFenAlertViewFactory implements Factory<BaseViewProvider> {
    public final Provider<RalvoFenAlertView> viewSupplier;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public RalvoFenAlertViewFactory(Provider<RalvoFenAlertView> viewSupplier, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewSupplier = viewSupplier;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static RalvoFenAlertViewFactory create(Provider<RalvoFenAlertView> viewSupplier, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new RalvoFenAlertViewFactory(viewSupplier, analyticsManagerProvider);
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are read on every call. In the component, the view comes from the same
        // factory that backs the presenter, so both see one view object.
        return viewProvider(this.viewSupplier.get(), this.analyticsManagerProvider.get());
    }

    public static BaseViewProvider viewProvider(RalvoFenAlertView ralvoFenAlertView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(RalvoFenAlertBuilder.Module.viewProvider(ralvoFenAlertView, analyticsTracker));
    }
}
