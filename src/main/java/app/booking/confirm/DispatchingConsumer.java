/*
 * One RxJava Consumer class serves many subscriptions. Each instance pairs a target object with an
 * integer kind, and accept switches on that kind to cast the target to the matching handler type
 * and pass it the emitted value. Most kinds just forward to the target's invoke. Kind 8 swaps a
 * view holder's content based on the emitted router, and kind 16 ignores the value and triggers a
 * back press. The kind must match the target's runtime type, because a mismatch only shows up as a
 * ClassCastException when the first value arrives.
 */
package app.booking.confirm;

import app.provider.ModalHandler;

import locationcheck.ResolutionCallback;

import app.rental.packages.RentalInteractorAction;

import app.state4.StatusEmitter;

import miberen.StateReducer;

import app.ui.container.ViewRouterSwapper;

import rib.BaseView;
import rib.Router;

import ai.VehicleCarouselCallback;

import loggedin.LoggedInInteractorMapper;
import loggedin.MenuUpdateConsumer;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$MenuSelection$TripsMenuListener;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$MenuSelection$HomeMenuListener;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$MenuUpdates$BookingTripsMenuListener;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$MenuUpdates$MenuUpdateToTripsListener;
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView;
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationView;
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalPackageChangedRef;
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalView;
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalView$RenderFunction;
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardInteractor;
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardView;
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardView$RentalRateCardViewRenderer;
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor;

public final class DispatchingConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in accept. Values 0 through 28 are listed explicitly; anything else,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Every branch returns right after its single dispatch, so exactly one handler runs per
        // value and nothing falls through.
        switch (this.kind) {
            case 0:
                ((OrderActionClickHandler) this.target).invoke(value);
                return;
            // Kinds 1, 3 and 4 are handled identically, each casting the target to
            // ConfirmationViewUpdater. The different numbers do not change what happens to the
            // value.
            case 1: {
                int stable = ConfirmationView.$stable;
                ((ConfirmationViewUpdater) this.target).invoke(value);
                return;
            }
            case 2: {
                int stable = ConfirmationView.$stable;
                ((ActionLambda2) this.target).invoke(value);
                return;
            }
            case 3: {
                int stable = ConfirmationView.$stable;
                ((ConfirmationViewUpdater) this.target).invoke(value);
                return;
            }
            case 4: {
                int stable = ConfirmationView.$stable;
                ((ConfirmationViewUpdater) this.target).invoke(value);
                return;
            }
            case 5:
                ((ModalHandler) this.target).invoke(value);
                return;
            case 6:
                ((ResolutionCallback) this.target).invoke(value);
                return;
            case 7:
                ((ResolutionCallback) this.target).invoke(value);
                return;
            case 8: {
                // Kind 8 expects the emitted value to be a Router. Any other type throws
                // ClassCastException before the holder is touched.
                Router router = (Router) value;
                ViewRouterSwapper swapper = (ViewRouterSwapper) this.target;
                // A router that is also a BaseView gives its view to the swapper's holder; a plain
                // router clears the holder. A null value fails instanceof, so it also clears the
                // holder.
                if (router instanceof BaseView) {
                    swapper.holder.setView(((BaseView) router).getView());
                } else {
                    swapper.holder.clear();
                }
                return;
            }
            // Kinds 9, 10, 12 and 13 all forward to a RentalInteractorAction; kind 11, between
            // them, targets a RentalPackageChangedRef.
            case 9:
                ((RentalInteractorAction) this.target).invoke(value);
                return;
            case 10:
                ((RentalInteractorAction) this.target).invoke(value);
                return;
            case 11:
                ((RentalPackageChangedRef) this.target).invoke(value);
                return;
            case 12:
                ((RentalInteractorAction) this.target).invoke(value);
                return;
            case 13:
                ((RentalInteractorAction) this.target).invoke(value);
                return;
            case 14: {
                int stable = RentalView.$stable;
                ((RentalView$RenderFunction) this.target).invoke(value);
                return;
            }
            case 15:
                ((ActionLambda) this.target).invoke(value);
                return;
            // Kind 16 never reads the emitted value. Every emission, whatever it holds, triggers
            // one backPressed on the interactor's UI utility.
            case 16:
                ((RentalRateCardInteractor) this.target).getUiUtility().backPressed();
                return;
            case 17: {
                int stable = RentalRateCardView.$stable;
                ((RentalRateCardView$RentalRateCardViewRenderer) this.target).invoke(value);
                return;
            }
            // Kinds 18 to 23 each forward to a different handler from the logged-in screen: a
            // MenuUpdateConsumer, a LoggedInInteractorMapper, two menu-update listeners and two
            // menu-selection listeners.
            case 18:
                LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
                ((MenuUpdateConsumer) this.target).invoke(value);
                return;
            case 19:
                ((LoggedInInteractorMapper) this.target).invoke(value);
                return;
            case 20:
                ((LoggedInInteractor$MenuUpdates$BookingTripsMenuListener) this.target).invoke(value);
                return;
            case 21:
                ((LoggedInInteractor$MenuUpdates$MenuUpdateToTripsListener) this.target).invoke(value);
                return;
            case 22:
                ((LoggedInInteractor$MenuSelection$TripsMenuListener) this.target).invoke(value);
                return;
            case 23:
                ((LoggedInInteractor$MenuSelection$HomeMenuListener) this.target).invoke(value);
                return;
            // Kinds 24 through 27 are identical, each forwarding to a StatusEmitter target.
            case 24:
                ((StatusEmitter) this.target).invoke(value);
                return;
            case 25:
                ((StatusEmitter) this.target).invoke(value);
                return;
            case 26:
                ((StatusEmitter) this.target).invoke(value);
                return;
            case 27:
                ((StatusEmitter) this.target).invoke(value);
                return;
            case 28: {
                int stable = AddMoneyView.$stable;
                ((StateReducer) this.target).invoke(value);
                return;
            }
            // Every kind not listed above, including negative or out-of-range numbers, lands here
            // and is treated as a VehicleCarouselCallback. A wrong kind paired with any other
            // target fails on this cast.
            default: {
                int stable = VehicleCarouselInteractor.$stable;
                ((VehicleCarouselCallback) this.target).invoke(value);
                return;
            }
        }
    }
}
