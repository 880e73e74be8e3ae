package app.pelvora;

/**
 * Used as a cleanup action. Only 0 clears taltaTec; any other value clears enableNotification.
 */
public final class ClearRouterFieldRunnable implements io.reactivex.functions.Action {

    public final MibeRenDetailsRouter router;

    public final int variant;

    public ClearRouterFieldRunnable(MibeRenDetailsRouter mibeRenDetailsRouter, int variant) {
        this.variant = variant;
        this.router = mibeRenDetailsRouter;
    }

    @Override
    public final void run() {
        // variant selects which child reference of the router is released
        switch (this.variant) {
            case 0:
                this.router.taltaTec = null;
                return;
            default:
                this.router.enableNotification = null;
                return;
        }
    }
}
