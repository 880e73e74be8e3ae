/*
 * Produces the screen's view model, a BaseViewProvider, from the view and an analytics tracker. It
 * passes both to the module's viewProvider method and checks the result for null. The instance get
 * resolves both providers on each call. The static method serves callers that already hold the
 * values.
 */
package orderdetails;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PnmOrderDetailsViewModelFactory implements Factory<BaseViewProvider> {
    public final Provider<AnalyticsTracker> analyticsManagerProvider;
    public final Provider<PnmOrderDetailsView> viewProvider;

    /**
     * The constructor takes the view first, while the fields declare the tracker first. create
     * follows the constructor's order.
     */
    public PnmOrderDetailsViewModelFactory(Provider<PnmOrderDetailsView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
    }

    public static PnmOrderDetailsViewModelFactory create(Provider<PnmOrderDetailsView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new PnmOrderDetailsViewModelFactory(viewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(PnmOrderDetailsView view, AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(PnmOrderDetailsBuilder.Module.viewProvider(view, analyticsManager));
    }
}
