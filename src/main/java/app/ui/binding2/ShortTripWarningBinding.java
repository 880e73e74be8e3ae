/*
 * Holds a warning layout with a FrameLayout root, two buttons, a title and a description. inflate
 * builds the tree from the layout resource and calls bind, which checks six child IDs, keeps four
 * of them and throws a NullPointerException naming the first one that is absent. Callers set text
 * and click listeners through the fields; nothing here reacts to the buttons.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class ShortTripWarningBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btGoback;

    @NonNull
    public final Button btProceed;

    @NonNull
    public final PorterSemiBoldTextView shortTripDescription;

    @NonNull
    public final PorterBoldTextViewV2 shortTripTitle;

    /**
     * btGoback and btProceed are both Button and adjacent. Swapping them in a call compiles but
     * exchanges the two buttons' views.
     */
    public ShortTripWarningBinding(@NonNull FrameLayout rootView, @NonNull Button btGoback,
            @NonNull Button btProceed, @NonNull PorterSemiBoldTextView shortTripDescription,
            @NonNull PorterBoldTextViewV2 shortTripTitle) {
        this.rootView = rootView;
        this.btGoback = btGoback;
        this.btProceed = btProceed;
        this.shortTripDescription = shortTripDescription;
        this.shortTripTitle = shortTripTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortTripWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to that parent,
        // while attachToRoot false returns the root itself. The root is added by hand only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.short_trip_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortTripWarningBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The bottom sheet container and the banner image are required but only checked;
            // neither is kept in a field.
            id = AppResources.ViewIds.bottom_sheet_root;
            LinearLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetRoot == null) {
                break missingId;
            }

            // Resource IDs use underscores and fields use camel case; for example, btn_goback
            // fills btGoback. Match the layout by the ID names here.
            id = AppResources.ViewIds.btn_goback;
            Button btGoback = ViewBindings.findChildViewById(rootView, id);
            if (btGoback == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btn_proceed;
            Button btProceed = ViewBindings.findChildViewById(rootView, id);
            if (btProceed == null) {
                break missingId;
            }

            id = AppResources.ViewIds.img_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = AppResources.ViewIds.short_trip_description;
            PorterSemiBoldTextView shortTripDescription = ViewBindings.findChildViewById(rootView, id);
            if (shortTripDescription == null) {
                break missingId;
            }

            id = AppResources.ViewIds.short_trip_title;
            PorterBoldTextViewV2 shortTripTitle = ViewBindings.findChildViewById(rootView, id);
            if (shortTripTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a FrameLayout throws
            // ClassCastException, not the missing-view error.
            return new ShortTripWarningBinding((FrameLayout) rootView, btGoback, btProceed, shortTripDescription,
                    shortTripTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
