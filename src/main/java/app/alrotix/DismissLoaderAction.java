/*
 * RxJava Action that hides the loader through the interactor's UI utility when run, so it can be
 * passed wherever an io.reactivex Action callback is taken.
 */
package app.alrotix;

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor;

import io.reactivex.functions.Action;

public final class DismissLoaderAction implements Action {

    // Selects the lambda body; every variant dismisses the loader.
    public final int variant;
    public final TorveDorInteractor interactor;

    public DismissLoaderAction(TorveDorInteractor interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so any variant value, 0 or otherwise, hides the
        // loader.
        switch (variant) {
            case 0:
                interactor.getUiUtility().dismissLoader();
                return;
            default:
                interactor.getUiUtility().dismissLoader();
                return;
        }
    }
}
