/*
 * Draw listener that ends the trips screen's render trace when the TripsView is first drawn,
 * keeping its state on the TripsView itself.
 */
package app.trips3;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.Trace;
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {

    public final TripsView tripsView;

    public ViewDrawListener(TripsView tripsView) {
        this.tripsView = tripsView;
    }

    @Override
    public final void onDraw() {
        TripsView tripsView = this.tripsView;
        // Stops the render trace once, on the first draw.
        if (!tripsView.firstDrawHandled) {
            // The flag is set before the null check. If renderTrace is still null on the first
            // draw, later draws will not stop a trace assigned afterwards.
            tripsView.firstDrawHandled = true;
            Trace renderTrace = tripsView.renderTrace;
            if (renderTrace != null) {
                renderTrace.stop();
            }
        }
    }
}
