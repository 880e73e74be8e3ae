/*
 * Binds R.layout.sb_view_my_voice_message, a layout whose root is itself a MyVoiceMessageView.
 * bind does no id lookups and only checks and casts the root it is given.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyVoiceMessageView;

public final class SbViewMyVoiceMessageBinding implements ViewBinding {
    @NonNull
    private final MyVoiceMessageView rootView;

    /**
     * Holds the same instance as rootView, under the view's own name.
     */
    @NonNull
    public final MyVoiceMessageView myVoiceMessageView;

    private SbViewMyVoiceMessageBinding(@NonNull MyVoiceMessageView rootView,
            @NonNull MyVoiceMessageView myVoiceMessageView) {
        this.rootView = rootView;
        this.myVoiceMessageView = myVoiceMessageView;
    }

    @Override
    @NonNull
    public MyVoiceMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMyVoiceMessageBinding bind(@NonNull View rootView) {
        // @NonNull is advisory only, so a null from a caller still needs this check to fail with a
        // named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        MyVoiceMessageView myVoiceMessageView = (MyVoiceMessageView) rootView;

        return new SbViewMyVoiceMessageBinding((MyVoiceMessageView) rootView, myVoiceMessageView);
    }

    @NonNull
    public static SbViewMyVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root because it is not attached here. parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.sb_view_my_voice_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
