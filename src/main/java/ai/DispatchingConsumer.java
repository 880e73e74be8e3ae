/*
 * Adapts one Rx Consumer class to many targets: the int kind chosen at construction decides which
 * cast and call accept makes on the stored target with the emitted value. Most kinds simply
 * forward the value to the target's invoke. Kind 2 ignores the value and instead drives keyboard
 * and back navigation on a SearchLocationInteractor. Several kinds share a target type, such as 5,
 * 6, 8, 9 and 10 for SearchAnalyticsAction and 16 to 20 and 22 for ReviewFlowActions, so the kind
 * alone, not the target's type, picks the branch.
 */
package ai;

import io.reactivex.functions.Consumer;

import app.booking.confirm.ActionLambda;
import app.searchlocation2.SearchLocationHandler;
import app.searchlocation2.SearchAnalyticsAction;
import app.searchlocation2.ActionReducer;
import zaldero.ScreenBuilderLambda;
import app.review.di2.BookingResultFunction;
import app.review.di2.ReviewDataLoader;
import app.review.di2.ReviewFlowActions;
import app.review.di2.RoutePolylineUpdater;
import app.deletefavourite.DeleteFavouriteStep;
import app.bookingflow.BookingFlowHandler;

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselView;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationView;
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteView.FavouriteDeleteCallback;

public final class DispatchingConsumer implements Consumer {
    /**
     * Must match the runtime type of target. A mismatch is not caught at construction; it fails
     * with ClassCastException only when the first value arrives.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target first, then kind, the reverse of the field order, so callers must
     * not swap them.
     */
    public DispatchingConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Copied to a local so that every branch casts the same reference.
        Object target = this.target;
        // Every branch returns right after its call, so no case falls through to the next one.
        switch (this.kind) {
            case 0:
                ((VehicleCarouselCallback) target).invoke(obj);
                return;
            case 1:
                ((VehicleCarouselView.RenderFunction) target).invoke(obj);
                return;
            case 2:
                // Kind 2 never reads the emitted value; the emission only acts as a trigger.
                SearchLocationInteractor searchLocationInteractor = (SearchLocationInteractor) target;
                // The keyboard is hidden first, and back navigation is requested second, both
                // through the interactor's UI utility.
                searchLocationInteractor.getUiUtility().hideKeyboard();
                searchLocationInteractor.getUiUtility().backPressed();
                return;
            case 3:
                ((SearchLocationHandler) target).invoke(obj);
                return;
            case 4:
                ((ActionLambda) target).invoke(obj);
                return;
            case 5:
                ((SearchAnalyticsAction) target).invoke(obj);
                return;
            case 6:
                ((SearchAnalyticsAction) target).invoke(obj);
                return;
            case 7:
                ((ScreenBuilderLambda) target).invoke(obj);
                return;
            case 8:
                ((SearchAnalyticsAction) target).invoke(obj);
                return;
            case 9:
                ((SearchAnalyticsAction) target).invoke(obj);
                return;
            case 10:
                ((SearchAnalyticsAction) target).invoke(obj);
                return;
            case 11:
                ((SearchLocationView.RenderFunction) target).invoke(obj);
                return;
            case 12:
                ((ScreenBuilderLambda) target).invoke(obj);
                return;
            case 13:
                ((ActionLambda) target).invoke(obj);
                return;
            case 14:
                ((BookingResultFunction) target).invoke(obj);
                return;
            case 15:
                ((ReviewDataLoader) target).invoke(obj);
                return;
            case 16:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 17:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 18:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 19:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 20:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 21:
                ((RoutePolylineUpdater) target).invoke(obj);
                return;
            case 22:
                ((ReviewFlowActions) target).invoke(obj);
                return;
            case 23:
                ((ActionReducer) target).invoke(obj);
                return;
            case 24:
                ((DeleteFavouriteStep) target).invoke(obj);
                return;
            case 25:
                ((DeleteFavouriteStep) target).invoke(obj);
                return;
            case 26:
                ((FavouriteDeleteCallback) target).invoke(obj);
                return;
            case 27:
                ((BookingFlowHandler) target).invoke(obj);
                return;
            case 28:
                ((BookingFlowHandler) target).invoke(obj);
                return;
            // Any kind not listed above, such as 29 or a negative number, lands here and is
            // treated as a BookingFlowHandler. A target of another type then fails with
            // ClassCastException.
            default:
                ((BookingFlowHandler) target).invoke(obj);
                return;
        }
    }
}
