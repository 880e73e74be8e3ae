/*
 * Forwards clicks on a view to one of two click flows owned by a BillBreakupAdapter, chosen by the
 * action code fixed at construction.
 */
package billdetails2;

import android.view.View;

import kotlin.Unit;

public final class EmitClickListener implements View.OnClickListener {
    // 0 emits on the primary click flow, any other value on the secondary one
    public final int action;

    public final BillBreakupAdapter adapter;

    public EmitClickListener(BillBreakupAdapter billBreakupAdapter, int action) {
        this.action = action;
        this.adapter = billBreakupAdapter;
    }

    /**
     * Emits Unit as a bare click signal carrying no data. The value returned by tryEmit is not
     * used.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.primaryClicks.tryEmit(Unit.INSTANCE);
                return;
            default:
                this.adapter.secondaryClicks.tryEmit(Unit.INSTANCE);
                return;
        }
    }
}
