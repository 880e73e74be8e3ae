/*
 * Focus listener for an input field of the add-or-edit-favourite sheet that expands the bottom
 * sheet on a focus change.
 */
package addfavourite;

import android.view.View;

import bottomsheet.BaseBottomSheetView;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Picks the case in onFocusChange. Values 0, 1 and any other value all end in the same
     * expandBottomSheet call.
     */
    public final int index;
    public final com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView view;

    public FocusChangeListener(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView addOrEditFavouriteView, int index) {
        this.index = index;
        this.view = addOrEditFavouriteView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        BaseBottomSheetView bottomSheetView = this.view;
        // every input field expands the bottom sheet on a focus change
        switch (this.index) {
            case 0:
                bottomSheetView.expandBottomSheet();
                return;
            case 1:
                bottomSheetView.expandBottomSheet();
                return;
            default:
                bottomSheetView.expandBottomSheet();
                return;
        }
    }
}
