/*
 * Keyboard-state collector for the add-or-edit-favourite view that requests a fresh layout of the
 * sheet's content once the keyboard closes.
 */
package addfavourite;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

import app.ui.text.KeyboardState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LayoutRequestCollector<T> implements FlowCollector {
    public final com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView view;

    public LayoutRequestCollector(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView addOrEditFavouriteView) {
        this.view = addOrEditFavouriteView;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((KeyboardState) obj, continuation);
    }

    public final Object emit(KeyboardState state, Continuation<? super Unit> continuation) {
        // lay the sheet out again once the keyboard has closed
        if (state == KeyboardState.CLOSED) {
            // Reads the view's binding to reach its content layout.
            AddOrEditFavouriteView.access$getBinding(view).contentLayout.requestLayout();
        }
        // Every state other than CLOSED is ignored, and the method returns at once without
        // suspending.
        return Unit.INSTANCE;
    }
}
