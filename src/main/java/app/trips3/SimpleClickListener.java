/*
 * Sends a tap on a completed trip's button to one of TripsAdapter's click sources, carrying the
 * value of trip.getCrn().
 */
package app.trips3;

import android.view.View;

import app.order3.CompletedTripVM;

public final class SimpleClickListener implements View.OnClickListener {

    // Selects which click event is emitted.
    public final int kind;

    public final TripsAdapter adapter;

    public final CompletedTripVM trip;

    public SimpleClickListener(TripsAdapter adapter, CompletedTripVM trip, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.trip = trip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 maps to pay online and every other value maps to book again. This is the
            // reverse of ItemClickListener, where 1 means book again and the default is pay
            // online.
            case 0:
                this.adapter.payOnlineBtnClickSource.tryEmit(this.trip.getCrn());
                return;
            default:
                this.adapter.bookAgainBtnClickSource.tryEmit(this.trip.getCrn());
                return;
        }
    }
}
