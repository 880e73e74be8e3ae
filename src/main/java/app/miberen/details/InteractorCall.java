/*
 * Wraps a call to the interactor's callback as a no-argument Kotlin function and returns whatever
 * callback.invoke() returns.
 */
package app.miberen.details;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import kotlin.jvm.functions.Function0;

// Shared lambda class; every variant forwards to the interactor's callback.
public final class InteractorCall implements Function0 {
    /**
     * Set at construction, but every value, including ones other than 0 and 1, gives the same
     * result, since each case makes the same call.
     */
    public final int variant;
    public final MibeRenDetailsInteractor interactor;

    public InteractorCall(MibeRenDetailsInteractor interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return interactor.callback.invoke();
            case 1:
                return interactor.callback.invoke();
            default:
                return interactor.callback.invoke();
        }
    }
}
