/*
 * Reactive cleanup action that dismisses the review screen's loader through the interactor's UI
 * utility when it runs.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

public final class DismissLoaderRunnable implements io.reactivex.functions.Action {

    public final int variant;

    public final ReviewDetailInteractor interactor;

    public DismissLoaderRunnable(ReviewDetailInteractor reviewDetailInteractor, int variant) {
        this.variant = variant;
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so any variant value gives the same dismissal.
        switch (this.variant) {
            case 0: {
                int marker = ReviewDetailInteractor.staticMarker;
                this.interactor.getUiUtility().dismissLoader();
                return;
            }
            default: {
                int marker = ReviewDetailInteractor.staticMarker;
                this.interactor.getUiUtility().dismissLoader();
                return;
            }
        }
    }
}
