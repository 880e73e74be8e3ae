/*
 * Binds an input row made of a LinearLayout root with an edit text and a TextInputLayout. Callers
 * either inflate item_tax_doc_field through inflate or pass an existing view to bind. Both routes
 * check the required ids and end in the constructor, which keeps only the root and the edit text.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

/**
 * Exposes only the edit text, but tilVelneRelField must also be present for bind to succeed.
 */
public final class VelneRelFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PorterRegularEditText etVelneRelField;

    public VelneRelFieldBinding(@NonNull LinearLayout rootView,
            @NonNull PorterRegularEditText etVelneRelField) {
        this.rootView = rootView;
        this.etVelneRelField = etVelneRelField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only lends layout parameters, then adds the view itself
     * when attachToParent is true; that case requires a non-null parent.
     */
    @NonNull
    public static VelneRelFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.item_tax_doc_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up etVelneRelField before tilVelneRelField, so if both are absent the message names
     * etVelneRelField.
     */
    @NonNull
    public static VelneRelFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.etVelneRelField;
            PorterRegularEditText etVelneRelField = ViewBindings.findChildViewById(rootView, id);
            if (etVelneRelField == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tilVelneRelField;
            // The type is checked by the cast at assignment, so a view with this id that is not a
            // TextInputLayout throws ClassCastException rather than the missing-view exception.
            TextInputLayout tilVelneRelField = ViewBindings.findChildViewById(rootView, id);
            if (tilVelneRelField == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after both
            // lookups have passed.
            return new VelneRelFieldBinding((LinearLayout) rootView, etVelneRelField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
