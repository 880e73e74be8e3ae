/*
 * Applies each integer from a flow as the layout height of the drag-label container's root view in
 * the confirmation view's binding.
 */
package app.booking.confirm;

import android.view.ViewGroup;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DragLabelHeightCollector<T> implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation completion) {
        // Any Number element is accepted; intValue truncates fractional values.
        return this.emit(((Number) value).intValue(), completion);
    }

    public final Object emit(int height, Continuation<? super Unit> completion) {
        ConfirmationView view = this.view;
        ViewGroup.LayoutParams layoutParams = ConfirmationView.access$getBinding(view).dragLabelContainer.getRoot().getLayoutParams();
        layoutParams.height = height;
        // Setting the params back, instead of only changing them, makes the view request a new
        // layout so the new height takes effect.
        ConfirmationView.access$getBinding(view).dragLabelContainer.getRoot().setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }

    public final ConfirmationView view;

    public DragLabelHeightCollector(ConfirmationView view) {
        this.view = view;
    }
}
