/*
 * Creates the screen's BaseViewProvider from the view and an analytics tracker by delegating to
 * DeleteAccountRequestedInfoModule.viewProvider, and refuses a null result.
 */
package app.deleteaccount3;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<DeleteAccountRequestedInfoView> view;

    public final Provider<AnalyticsTracker> analyticsManager;

    public ViewProviderFactory(Provider<DeleteAccountRequestedInfoView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        this.view = view;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are read on every get; in the component, the tracker provider asks the
        // parent each time.
        return viewProvider(view.get(), analyticsManager.get());
    }

    public static ViewProviderFactory create(Provider<DeleteAccountRequestedInfoView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        return new ViewProviderFactory(view, analyticsManager);
    }

    public static BaseViewProvider viewProvider(DeleteAccountRequestedInfoView view,
            AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(DeleteAccountRequestedInfoModule.viewProvider(view, analyticsManager));
    }
}
