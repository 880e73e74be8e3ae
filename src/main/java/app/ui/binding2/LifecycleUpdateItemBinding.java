/*
 * Wraps one inflated list-row layout and holds direct references to its label, subtitle and four
 * divider views, so callers can set text and toggle dividers without looking views up again.
 * Callers either call inflate, which creates completed_lifecycle_update_item_lyt and hands it to
 * bind, or call bind on a view they already have. Both paths end in the constructor, and the
 * fields never change afterwards. bind also requires actionContainer and iconIv to exist but keeps
 * no reference to them, so removing either from the layout makes every bind fail.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LifecycleUpdateItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dashedDividerBottom;

    @NonNull
    public final View dashedDividerTop;

    @NonNull
    public final PorterRegularTextView labelTv;

    @NonNull
    public final View solidDividerBottom;

    @NonNull
    public final View solidDividerTop;

    @NonNull
    public final PorterRegularTextView subtitleTv;

    /**
     * Stores the views exactly as given, with no lookup or check of its own; bind is the path that
     * confirms each view exists before calling it.
     */
    public LifecycleUpdateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
            @NonNull PorterRegularTextView labelTv, @NonNull View solidDividerBottom,
            @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitleTv) {
        this.rootView = rootView;
        this.dashedDividerBottom = dashedDividerBottom;
        this.dashedDividerTop = dashedDividerTop;
        this.labelTv = labelTv;
        this.solidDividerBottom = solidDividerBottom;
        this.solidDividerTop = solidDividerTop;
        this.subtitleTv = subtitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attach set to false, so parent only supplies layout
     * parameters, and the row is added by hand afterwards; passing true with a null parent ends in
     * a NullPointerException at addView.
     */
    @NonNull
    public static LifecycleUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.completed_lifecycle_update_item_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is written before each lookup, so a break out of the labeled block leaves it holding the
     * first view not found, and the code after the block turns that id into a resource name for
     * the exception. If both labelTv and subtitleTv are absent, for example, the message names
     * labelTv because it is checked first.
     */
    @NonNull
    public static LifecycleUpdateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dashedDividerBottom;
            View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dashedDividerBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dashedDividerTop;
            View dashedDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dashedDividerTop == null) {
                break missingId;
            }

            id = AppResources.ViewIds.iconIv;
            AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.labelTv;
            PorterRegularTextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.solidDividerBottom;
            View solidDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (solidDividerBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.solidDividerTop;
            View solidDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (solidDividerTop == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subtitleTv;
            PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LifecycleUpdateItemBinding((ConstraintLayout) rootView, dashedDividerBottom,
                    dashedDividerTop, labelTv, solidDividerBottom, solidDividerTop, subtitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
