/*
 * Binds R.layout.sb_view_my_multiple_files_message, whose root is itself a
 * MyMultipleFilesMessageView, so there are no children to look up. inflate creates the view and
 * passes it to bind, which only checks it for null and casts it.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;

public final class SbViewMyMultipleFilesMessageBinding implements ViewBinding {
    @NonNull
    private final MyMultipleFilesMessageView rootView;

    /**
     * Refers to the very same object as rootView, under the view's own name alongside getRoot().
     */
    @NonNull
    public final MyMultipleFilesMessageView myMultipleFilesMessageView;

    private SbViewMyMultipleFilesMessageBinding(@NonNull MyMultipleFilesMessageView rootView,
            @NonNull MyMultipleFilesMessageView myMultipleFilesMessageView) {
        this.rootView = rootView;
        this.myMultipleFilesMessageView = myMultipleFilesMessageView;
    }

    @Override
    @NonNull
    public MyMultipleFilesMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMyMultipleFilesMessageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so this explicit test gives a null
        // argument a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type, for example a view
        // inflated from a different layout.
        MyMultipleFilesMessageView myMultipleFilesMessageView = (MyMultipleFilesMessageView) rootView;

        return new SbViewMyMultipleFilesMessageBinding((MyMultipleFilesMessageView) rootView, myMultipleFilesMessageView);
    }

    @NonNull
    public static SbViewMyMultipleFilesMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to supply layout params. Attaching is done by hand, so bind
        // receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.sb_view_my_multiple_files_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
