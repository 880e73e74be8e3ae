/*
 * Binds a single service item row: an icon, a bold title and a description, plus a next-arrow
 * image, under a `ConstraintLayout`. `inflate` creates the row from its layout resource,
 * optionally adds it to a parent, and then calls `bind`. `bind` looks up four required children in
 * order and throws on the first one that is absent. It stores three of them with the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SingleServiceItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PorterRegularTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final PorterBoldTextViewV2 title;

    public SingleServiceItemBinding2(@NonNull ConstraintLayout rootView,
                                     @NonNull PorterRegularTextView description, @NonNull AppCompatImageView icon,
                                     @NonNull PorterBoldTextViewV2 title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups start with `ivNext`, so a row missing every child reports that id rather than the
     * title or icon.
     */
    @NonNull
    public static SingleServiceItemBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId:
        {
            // The arrow image must exist for binding to succeed, but no field keeps it. To change
            // it, look it up from the root again.
            id = AppResources.ViewIds.ivNext;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = AppResources.ViewIds.singleServiceDesc;
            PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AppResources.ViewIds.singleServiceIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The title must be the `V2` bold text view class. A view of another class under this
            // id fails with a `ClassCastException` at this assignment rather than being reported
            // as missing.
            id = AppResources.ViewIds.singleServiceTitle;
            PorterBoldTextViewV2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a `ConstraintLayout` fails this cast only after all four children
            // are found.
            return new SingleServiceItemBinding2((ConstraintLayout) rootView, description, icon,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A `true` attach flag requires a non-null parent, because `addView` is called on it directly.
     * With `false`, a supplied parent still shapes the layout params without attaching the row.
     */
    @NonNull
    public static SingleServiceItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses `false`, so `bind` gets the row root itself rather than the parent
        // that an attaching inflate would return.
        View root = inflater.inflate(AppResources.LayoutIds.single_porter_service_item_lyt_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
