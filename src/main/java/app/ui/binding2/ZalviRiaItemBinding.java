/*
 * Gives typed access to an item layout rooted in a ConstraintLayout that holds a radio button, a
 * title text and a description text. The bind method checks that each of the three children exists
 * before building the binding, and throws a NullPointerException naming the first missing id. The
 * inflate method inflates the layout resource and then delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ZalviRiaItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioButton zalviRiaRadio;

    @NonNull
    public final PorterRegularTextView descriptionText;

    @NonNull
    public final PorterBoldTextViewV2 titleText;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public ZalviRiaItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RadioButton zalviRiaRadio,
        @NonNull PorterRegularTextView descriptionTextView,
        @NonNull PorterBoldTextViewV2 titleTextView
    ) {
        this.rootLayout = rootView;
        this.zalviRiaRadio = zalviRiaRadio;
        this.descriptionText = descriptionTextView;
        this.titleText = titleTextView;
    }

    /**
     * The order of steps decides the error. The radio button is looked up before the root is cast,
     * so a root missing that button reports a NullPointerException for ViewIds.zalviRiaRB. A root
     * of the wrong type that does have the button fails with ClassCastException before the text
     * views are checked.
     */
    @NonNull
    public static ZalviRiaItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a missing view can be reported below.
        int id;
        missingId: {
            id = ViewIds.zalviRiaRB;
            RadioButton zalviRiaRadio = ViewBindings.findChildViewById(rootView, id);
            if (zalviRiaRadio == null) {
                break missingId;
            }

            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = ViewIds.tvDescription;
            PorterRegularTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            PorterBoldTextViewV2 titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ZalviRiaItemBinding(rootView2, zalviRiaRadio,
                descriptionTextView, titleTextView);
        }
        // This point is reached only through a break. The id still holds the lookup that failed,
        // and getResourceName turns it into the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZalviRiaItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is told not to attach, so the returned view is the item root and the parent
        // only supplies layout params. Attachment, when requested, is done by the explicit addView
        // call.
        View view = inflater.inflate(LayoutIds.frequency_questions_item_v2_lyt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
