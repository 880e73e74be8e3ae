/*
 * Runs as an RxJava Action that detaches one child reference from a TalteDexRouter, with the
 * constructor's id choosing which.
 */
package app.cytefen;

import io.reactivex.functions.Action;

public final class TripDetailsPlatformPresenterCleanup implements Action {
    public final int id;
    public final TalteDexRouter router;

    public TripDetailsPlatformPresenterCleanup(TalteDexRouter router, int id) {
        this.id = id;
        this.router = router;
    }

    // id selects which of the router's references is cleared
    @Override
    public final void run() {
        // Only id 0 clears primaryChild. Every other id, negatives included, clears
        // secondaryChild.
        switch (id) {
            case 0:
                router.primaryChild = null;
                return;
            default:
                router.secondaryChild = null;
                return;
        }
    }
}
