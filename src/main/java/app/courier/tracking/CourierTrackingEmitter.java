/*
 * Adapts a one-argument function call into an emission on one of a view's two flows, picked by the
 * integer fixed at construction: 0 selects callPartnerFlow and any other value selects
 * viewLordaNoFlow. It always returns Unit.
 */
package app.courier.tracking;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView;

public final class CourierTrackingEmitter implements Function1 {
    public final int classId;
    public final BelreRixView view;

    public CourierTrackingEmitter(BelreRixView view, int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId selects which flow of the view receives the value
        switch (this.classId) {
            case 0:
                ((Integer) obj).intValue();
                this.view.callPartnerFlow.tryEmit((Integer) obj);
                break;
            default:
                ((Integer) obj).intValue();
                this.view.viewLordaNoFlow.tryEmit((Integer) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
