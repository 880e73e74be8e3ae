/*
 * Binds a title bar whose ConstraintLayout root contains back and share image views and a title
 * text. bind finds the three children by id in that order and either builds the binding or throws
 * an exception naming the first missing id. There is no inflate method, so the bar must already be
 * inflated before bind is called.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TitleBarBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView shareBtn;

    @NonNull
    public final PorterSemiBoldTextView titleTxt;

    public TitleBarBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backBtn,
            @NonNull AppCompatImageView shareBtn, @NonNull PorterSemiBoldTextView titleTxt) {
        this.root = root;
        this.backBtn = backBtn;
        this.shareBtn = shareBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleBarBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids back_btn and title_txt use underscores while their fields are backBtn and
            // titleTxt; shareBtn matches its field.
            id = AppResources.ViewIds.back_btn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shareBtn;
            AppCompatImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title_txt;
            PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a wrong root type shows up as
            // ClassCastException only when every child is present.
            return new TitleBarBinding2((ConstraintLayout) rootView, backBtn, shareBtn, titleTxt);
        }
        // For example, if shareBtn is absent, backBtn is found first and id stays
        // AppResources.ViewIds.shareBtn, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
