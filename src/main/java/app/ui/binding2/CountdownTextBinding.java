/*
 * Holds a FrameLayout root with two semibold text views, one for the current text and one for the
 * next. inflate builds the countdown_text_lyt layout and hands the result to bind, which looks up
 * both ids under it and throws a NullPointerException naming the first one missing; the
 * constructor only stores what bind found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CountdownTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PorterSemiBoldTextView currentTextView;

    @NonNull
    public final PorterSemiBoldTextView nextTextView;

    public CountdownTextBinding(@NonNull FrameLayout rootView,
            @NonNull PorterSemiBoldTextView currentTextView,
            @NonNull PorterSemiBoldTextView nextTextView) {
        this.rootView = rootView;
        this.currentTextView = currentTextView;
        this.nextTextView = nextTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false even when attachment is wanted, so parent
     * serves only to supply layout params; the view is then added by hand. With attachToParent
     * true the parent must be non-null, or addView throws a NullPointerException. bind runs after
     * attachment, so a missing id leaves the inflated view already added to the parent.
     */
    @NonNull
    public static CountdownTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.countdown_text_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountdownTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.currentTextView;
            PorterSemiBoldTextView currentText = ViewBindings.findChildViewById(rootView, id);
            if (currentText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nextTextView;
            PorterSemiBoldTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other type throws
            // ClassCastException here.
            return new CountdownTextBinding((FrameLayout) rootView, currentText, nextText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
