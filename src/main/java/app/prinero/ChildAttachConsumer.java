/*
 * Routes each router it receives to one MibeRenRouter, choosing attach or detach from a mode fixed
 * when the consumer is built, so one class serves both directions.
 */
package app.prinero;

import rib.Router;

import com.annimon.stream.function.Consumer;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenRouter;

/**
 * Attaches (mode 0) or detaches (any other mode) the received child router.
 */
public final class ChildAttachConsumer implements Consumer {
    public final int mode;
    public final MibeRenRouter interactor;

    public ChildAttachConsumer(MibeRenRouter interactor, int mode) {
        this.mode = mode;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // The received value is cast to Router. A value of any other type fails with
        // ClassCastException before the router is called.
        switch (mode) {
            case 0:
                interactor.attachChild((Router) obj);
                break;
            default:
                interactor.detachChild((Router) obj);
                break;
        }
    }
}
