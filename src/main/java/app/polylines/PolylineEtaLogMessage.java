/*
 * Deferred log-message builder: invoke formats the stored PolylineEtaDetails into one of two
 * texts, chosen by kind.
 */
package app.polylines;

import app.route.polyline.PolylineEtaDetails;

import kotlin.jvm.functions.Function0;

public final class PolylineEtaLogMessage implements Function0 {
    public final PolylineEtaDetails result;
    public final int kind;

    public PolylineEtaLogMessage(final PolylineEtaDetails result, final int kind) {
        super();
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the getResult text, and every other kind gives the onLocationUpdate text. A
        // null result prints as "null".
        switch (this.kind) {
            case 0: {
                return "PolylineEtaManager getResult: returning result: " + this.result;
            }
            default: {
                return "PolylineEtaManager onLocationUpdate returning result: " + this.result;
            }
        }
    }
}
