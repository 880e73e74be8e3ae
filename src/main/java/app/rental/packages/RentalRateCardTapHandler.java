package app.rental.packages;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor;

/**
 * One handler type serves two taps. The action value picks the branch for the whole life of the
 * instance, and the value passed to accept is never read.
 */
public final class RentalRateCardTapHandler implements io.reactivex.functions.Consumer {

    // 0 tracks the rates info click; any other value forwards the rate card tap to the listener
    public final int action;

    public final RentalInteractor interactor;

    public RentalRateCardTapHandler(RentalInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        switch (this.action) {
            case 0:
                this.interactor.getAnalytics().rentalRatesInfoClicked();
                return;
            default:
                this.interactor.getListener().handleTapRentalRateCardMsg();
                return;
        }
    }
}
