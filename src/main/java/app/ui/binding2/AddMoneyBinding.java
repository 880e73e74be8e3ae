/*
 * Holds typed references to the views of an add-money screen whose root is an AddMoneyView. The
 * static bind method searches the given root for seven child views by resource id, one after
 * another, and passes them with the root to the constructor. The first id that finds nothing ends
 * the search and raises an exception naming that id. There is no inflate method, so callers must
 * supply a root view that is already inflated.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AddMoneyBinding implements ViewBinding {
    @NonNull
    public final AddMoneyView root;

    @NonNull
    public final PorterRegularButton addAmountOne;

    @NonNull
    public final PorterRegularButton addAmountThree;

    @NonNull
    public final PorterRegularButton addAmountTwo;

    @NonNull
    public final PorterBoldTextView addMoneyTxt;

    @NonNull
    public final PorterRegularEditText amountEt;

    @NonNull
    public final PorterRegularTextView minAmountTxt;

    @NonNull
    public final PorterSemiBoldButton proceedAddMoneyBtn;

    /**
     * Stores each reference as given, with no checks. Only bind confirms that none of them is
     * null, so direct callers must honour the NonNull annotations themselves.
     */
    public AddMoneyBinding(@NonNull AddMoneyView root, @NonNull PorterRegularButton addAmountOne,
            @NonNull PorterRegularButton addAmountThree, @NonNull PorterRegularButton addAmountTwo,
            @NonNull PorterBoldTextView addMoneyTxt, @NonNull PorterRegularEditText amountEt,
            @NonNull PorterRegularTextView minAmountTxt, @NonNull PorterSemiBoldButton proceedAddMoneyBtn) {
        this.root = root;
        this.addAmountOne = addAmountOne;
        this.addAmountThree = addAmountThree;
        this.addAmountTwo = addAmountTwo;
        this.addMoneyTxt = addMoneyTxt;
        this.amountEt = amountEt;
        this.minAmountTxt = minAmountTxt;
        this.proceedAddMoneyBtn = proceedAddMoneyBtn;
    }

    @Override
    @NonNull
    public AddMoneyView getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order: addAmountOne, addAmountThree, addAmountTwo, addMoneyTxt,
     * amountEt, minAmountTxt, proceedAddMoneyBtn. When several views are absent, the exception
     * reports only the first one in that order.
     */
    @NonNull
    public static AddMoneyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which lets the throw below name it.
        int id;
        missingId: {
            id = AppResources.ViewIds.addAmountOne;
            PorterRegularButton addAmountOne = ViewBindings.findChildViewById(rootView, id);
            if (addAmountOne == null) {
                break missingId;
            }

            id = AppResources.ViewIds.addAmountThree;
            PorterRegularButton addAmountThree = ViewBindings.findChildViewById(rootView, id);
            if (addAmountThree == null) {
                break missingId;
            }

            id = AppResources.ViewIds.addAmountTwo;
            PorterRegularButton addAmountTwo = ViewBindings.findChildViewById(rootView, id);
            if (addAmountTwo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.addMoneyTxt;
            PorterBoldTextView addMoneyTxt = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyTxt == null) {
                break missingId;
            }

            // The field amountEt is filled from the resource id spelled amountET, so the field
            // name and the id name differ in case.
            id = AppResources.ViewIds.amountET;
            PorterRegularEditText amountEt = ViewBindings.findChildViewById(rootView, id);
            if (amountEt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.minAmountTxt;
            PorterRegularTextView minAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (minAmountTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.proceedAddMoneyBtn;
            PorterSemiBoldButton proceedAddMoneyBtn = ViewBindings.findChildViewById(rootView, id);
            if (proceedAddMoneyBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast means a root that is not an
            // AddMoneyView fails with ClassCastException, not with the missing-view exception.
            return new AddMoneyBinding((AddMoneyView) rootView, addAmountOne, addAmountThree, addAmountTwo,
                    addMoneyTxt, amountEt, minAmountTxt, proceedAddMoneyBtn);
        }
        // Reached only through a break. For example, if addMoneyTxt is absent, the first three
        // lookups succeed and id still equals AppResources.ViewIds.addMoneyTxt, so the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
