/*
 * Gives typed access to the views of an item layout rooted in a ConstraintLayout: two dashed
 * dividers, two solid dividers and three text views. The bind method searches the root's
 * descendants for each required id in a fixed order and builds the binding only when every lookup
 * succeeds. If any lookup fails, it throws a NullPointerException naming that resource. The
 * inflate method inflates the layout resource and then routes through bind, so both ways of
 * getting a binding pass through the same checks.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * The constructor only stores the views it is given and checks nothing, so callers outside bind
 * must supply views that really belong to the same inflated layout.
 */
public final class CaltaVanCompletedItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout only after all child
     * lookups succeed, so a root of another type fails with ClassCastException at that last step.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dashedDividerBottom;

    @NonNull
    public final View dashedDividerTop;

    @NonNull
    public final PorterBoldTextView labelText;

    @NonNull
    public final View solidDividerBottom;

    @NonNull
    public final View solidDividerTop;

    @NonNull
    public final PorterRegularTextView subtitleText;

    @NonNull
    public final PorterBoldTextView viewDetailsText;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public CaltaVanCompletedItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View dashedDividerBottom,
        @NonNull View dashedDividerTop,
        @NonNull PorterBoldTextView labelTextView,
        @NonNull View solidDividerBottom,
        @NonNull View solidDividerTop,
        @NonNull PorterRegularTextView subtitleTextView,
        @NonNull PorterBoldTextView viewDetailsTextView
    ) {
        this.rootLayout = rootView;
        this.dashedDividerBottom = dashedDividerBottom;
        this.dashedDividerTop = dashedDividerTop;
        this.labelText = labelTextView;
        this.solidDividerBottom = solidDividerBottom;
        this.solidDividerTop = solidDividerTop;
        this.subtitleText = subtitleTextView;
        this.viewDetailsText = viewDetailsTextView;
    }

    /**
     * Each lookup sets id first, and a null result breaks out of the labelled block with id still
     * holding that view's id. For example, if dashedDividerTop is absent, the action container and
     * bottom dashed divider are found, the third lookup returns null, and the exception message
     * ends with the resource name of ViewIds.dashedDividerTop.
     */
    @NonNull
    public static CaltaVanCompletedItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a missing view can be reported below.
        int id;
        missingId: {
            // The action container must be present for bind to succeed, even though no field of
            // the binding holds it; the same holds for the icon checked below.
            id = ViewIds.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = ViewIds.dashedDividerBottom;
            View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dashedDividerBottom == null) {
                break missingId;
            }

            id = ViewIds.dashedDividerTop;
            View dashedDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dashedDividerTop == null) {
                break missingId;
            }

            id = ViewIds.iconIv;
            AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = ViewIds.labelTv;
            PorterBoldTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = ViewIds.solidDividerBottom;
            View solidDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (solidDividerBottom == null) {
                break missingId;
            }

            id = ViewIds.solidDividerTop;
            View solidDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (solidDividerTop == null) {
                break missingId;
            }

            id = ViewIds.subtitleTv;
            PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = ViewIds.viewDetailsTv;
            PorterBoldTextView viewDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsTv == null) {
                break missingId;
            }

            return new CaltaVanCompletedItemBinding((ConstraintLayout) rootView,
                dashedDividerBottom, dashedDividerTop, labelTextView, solidDividerBottom,
                solidDividerTop, subtitleTv, viewDetailsTv);
        }
        // This point is reached only through a break. getResourceName turns the int id into a full
        // package:type/entry name for the message, and it throws Resources.NotFoundException
        // instead if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CaltaVanCompletedItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false for attachToRoot makes the inflater use the parent only for layout params
        // and return the inflated item itself. The view is added by hand below, so bind always
        // receives the item root rather than the parent.
        View view = inflater.inflate(LayoutIds.courier_order_completed_lifecycle_item_lyt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
