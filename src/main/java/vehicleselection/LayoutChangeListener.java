/*
 * Layout-change listener with two behaviours chosen by classId. With 0, the target, a
 * VehicleSelectionView, publishes how many vehicle rows are fully visible after each layout pass.
 * Any other value passes the target to a static method of ListPopupDialog. The target must match
 * the classId, or the cast throws ClassCastException; the view and bounds passed in are not used.
 */
package vehicleselection;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView;

import app.ui.binding2.VehicleSelectionBinding;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int classId;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                int stabilityParameters = VehicleSelectionView.STABILITY_PARAMETERS;
                VehicleSelectionView vehicleSelectionView = (VehicleSelectionView) obj;
                RecyclerView.LayoutManager layoutManager = ((VehicleSelectionBinding) vehicleSelectionView.getBinding()).vehicleSelectionLyt.recyclerView.getLayoutManager();
                // Any other kind of layout manager gives null here, which also leads to a count of
                // 0 below.
                LinearLayoutManager layoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // This is last minus first plus one, so fully visible positions 2 to 4 give 3,
                // the item count. When no item is fully visible, the first position is
                // NO_POSITION and the result is 0.
                int firstVisible = layoutManager2 != null ? layoutManager2.findFirstCompletelyVisibleItemPosition() : RecyclerView.NO_POSITION;
                Integer numValueOf = firstVisible != RecyclerView.NO_POSITION ? Integer.valueOf(layoutManager2.findLastCompletelyVisibleItemPosition() - firstVisible + 1) : 0;
                // A count is emitted on each layout pass.
                vehicleSelectionView.visibleVehiclesCountFlow.tryEmit(numValueOf);
                break;
            default:
                ListPopupDialog.b((ListPopupDialog) obj);
                break;
        }
    }
}
