/*
 * Supplies the screen's BaseViewProvider by handing the view and an analytics tracker to the
 * module's viewProvider method. The component wraps this factory in DoubleCheck and feeds it the
 * view factory and a provider that reads the tracker from the parent.
 */
package vehicle.selection;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewHolderProviderFactory implements Factory<BaseViewProvider> {

    public final Provider<VehicleVariantSelectionView> viewSource;

    public final Provider<AnalyticsTracker> viewHolderSource;

    @Override
    public BaseViewProvider get() {
        return ViewHolderProviderFactory.viewProvider(viewSource.get(), viewHolderSource.get());
    }

    public ViewHolderProviderFactory(final Provider<VehicleVariantSelectionView> viewSource, final Provider<AnalyticsTracker> viewHolderSource) {
        super();
        this.viewSource = viewSource;
        this.viewHolderSource = viewHolderSource;
    }

    public static ViewHolderProviderFactory create(Provider<VehicleVariantSelectionView> viewSource, Provider<AnalyticsTracker> viewHolderSource) {
        return new ViewHolderProviderFactory(viewSource, viewHolderSource);
    }

    /**
     * Lets the value be built directly from a view and a tracker, without any provider.
     */
    public static BaseViewProvider viewProvider(
            VehicleVariantSelectionView view,
            AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(VehicleVariantSelectionBuilder.VehicleVariantSelectionModule.viewProvider(view, analyticsTracker));
    }
}
