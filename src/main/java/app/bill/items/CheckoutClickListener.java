/*
 * Routes clicks from checkout views into the event streams held by a CheckoutView. One listener
 * class serves many buttons: each instance is built with an integer id, and onClick maps that id
 * to one emission on vasServicesTaps, addAssistTaps, removeCoinsTaps or applyCoinsTaps. The View
 * argument to onClick is never read, so behaviour depends only on the id fixed at construction.
 */
package app.bill.items;

import app.booking.strings.VasAction;

import android.view.View;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;

import kotlin.Unit;

public final class CheckoutClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the action in onClick; it is final, so a view that needs a different action needs
     * its own listener instance.
     */
    public final int id;

    public final CheckoutView checkoutView;

    public CheckoutClickListener(CheckoutView checkoutView, int id) {
        this.id = id;
        this.checkoutView = checkoutView;
    }

    @Override
    public final void onClick(View view) {
        // Several ids share an action: COD add is 0, 10 and any unmatched id; COD remove is 1, 11
        // and 12; COD card click is 2 and 17; POD add is 3, 6, 13, 15 and 18; POD remove is 4, 7,
        // 14, 16 and 19; POD card click is 5 and 20. For example, id 12 emits RemoveVas(COD),
        // exactly as id 1 does.
        switch (this.id) {
            case 0:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.COD));
                return;
            case 1:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.COD));
                return;
            case 2:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.VasCardClick(VasAction.VasService.COD));
                return;
            case 3:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.POD));
                return;
            case 4:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.POD));
                return;
            case 5:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.VasCardClick(VasAction.VasService.POD));
                return;
            case 6:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.POD));
                return;
            case 7:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.POD));
                return;
            case 8:
                // Assist and coin taps carry no payload, so Kotlin's Unit.INSTANCE is emitted; ids
                // 8, 22 and 23 all reach addAssistTaps.
                this.checkoutView.addAssistTaps.tryEmit(Unit.INSTANCE);
                return;
            case 9:
                this.checkoutView.removeCoinsTaps.tryEmit(Unit.INSTANCE);
                return;
            case 10:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.COD));
                return;
            case 11:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.COD));
                return;
            case 12:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.COD));
                return;
            case 13:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.POD));
                return;
            case 14:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.POD));
                return;
            case 15:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.POD));
                return;
            case 16:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.POD));
                return;
            case 17:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.VasCardClick(VasAction.VasService.COD));
                return;
            case 18:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.POD));
                return;
            case 19:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.RemoveVas(VasAction.VasService.POD));
                return;
            case 20:
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.VasCardClick(VasAction.VasService.POD));
                return;
            case 21:
                // Id 21 is the only id that reaches applyCoinsTaps, just as 9 is the only one for
                // removeCoinsTaps.
                this.checkoutView.applyCoinsTaps.tryEmit(Unit.INSTANCE);
                return;
            case 22:
                this.checkoutView.addAssistTaps.tryEmit(Unit.INSTANCE);
                return;
            case 23:
                this.checkoutView.addAssistTaps.tryEmit(Unit.INSTANCE);
                return;
            default:
                // Any id outside 0 to 23, such as -1 or 24, lands here and behaves exactly like id
                // 0.
                this.checkoutView.vasServicesTaps.tryEmit(new VasAction.AddVas(VasAction.VasService.COD));
                return;
        }
    }
}
