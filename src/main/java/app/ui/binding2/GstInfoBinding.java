/*
 * Maps a card layout to typed fields. bind checks eleven child IDs under a CardView root and keeps
 * eight of them plus the root. The fields include two ConstraintLayout sections, gstAvailableLyt
 * and gstNotAvailableLyt, which nothing here shows or hides; callers do that through these
 * references. The first missing ID aborts binding with a NullPointerException that names it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class GstInfoBinding implements ViewBinding {
    /**
     * Root card. getRoot returns it, and bind obtains it by a cast done after all lookups succeed,
     * so a root of any other type throws ClassCastException only at that point.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final PorterBoldTextView gstAddBtnTxt;

    @NonNull
    public final ConstraintLayout gstAvailableLyt;

    @NonNull
    public final PorterSemiBoldTextView gstCompanyNameTv;

    @NonNull
    public final PorterBoldTextView gstInEditBtnTxt;

    @NonNull
    public final PorterRegularTextView gstInTV;

    @NonNull
    public final ConstraintLayout gstNotAvailableLyt;

    @NonNull
    public final PorterRegularTextView gstSubtitleTv;

    @NonNull
    public final PorterBoldTextView gstTitleTv;

    /**
     * Arguments follow field order. Several parameters share a type (three bold text views, two
     * ConstraintLayouts, two regular text views), so a misordered call still compiles but wires
     * the wrong views.
     */
    public GstInfoBinding(@NonNull CardView rootView, @NonNull PorterBoldTextView gstAddBtnTxt,
            @NonNull ConstraintLayout gstAvailableLyt, @NonNull PorterSemiBoldTextView gstCompanyNameTv,
            @NonNull PorterBoldTextView gstInEditBtnTxt, @NonNull PorterRegularTextView gstInTV,
            @NonNull ConstraintLayout gstNotAvailableLyt, @NonNull PorterRegularTextView gstSubtitleTv,
            @NonNull PorterBoldTextView gstTitleTv) {
        this.rootView = rootView;
        this.gstAddBtnTxt = gstAddBtnTxt;
        this.gstAvailableLyt = gstAvailableLyt;
        this.gstCompanyNameTv = gstCompanyNameTv;
        this.gstInEditBtnTxt = gstInEditBtnTxt;
        this.gstInTV = gstInTV;
        this.gstNotAvailableLyt = gstNotAvailableLyt;
        this.gstSubtitleTv = gstSubtitleTv;
        this.gstTitleTv = gstTitleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GstInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // Each break leaves id on the failing lookup. The error therefore names the first absent
        // view in this order, even if later ones are also absent.
        missingId: {
            // GstInLyt, bgInfoBox and the tag icon are only checked for presence. None of them
            // reaches a field, yet missing any of them makes bind throw.
            id = AppResources.ViewIds.GstInLyt;
            ConstraintLayout GstInLyt = ViewBindings.findChildViewById(rootView, id);
            if (GstInLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bgInfoBox;
            ConstraintLayout bgInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (bgInfoBox == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstAddBtnTxt;
            PorterBoldTextView gstAddBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (gstAddBtnTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstAvailableLyt;
            ConstraintLayout gstAvailableLyt = ViewBindings.findChildViewById(rootView, id);
            if (gstAvailableLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstCompanyNameTv;
            PorterSemiBoldTextView gstCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (gstCompanyNameTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstInEditBtnTxt;
            PorterBoldTextView gstInEditBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (gstInEditBtnTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstInTV;
            PorterRegularTextView gstInTV = ViewBindings.findChildViewById(rootView, id);
            if (gstInTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstNotAvailableLyt;
            ConstraintLayout gstNotAvailableLyt = ViewBindings.findChildViewById(rootView, id);
            if (gstNotAvailableLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstSubtitleTv;
            PorterRegularTextView gstSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (gstSubtitleTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gstTitleTv;
            PorterBoldTextView gstTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (gstTitleTv == null) {
                break missingId;
            }

            // The resource ID is spelled with an underscore while the local is camel case, so
            // match the layout by icon_tag.
            id = AppResources.ViewIds.icon_tag;
            AppCompatImageView iconTag = ViewBindings.findChildViewById(rootView, id);
            if (iconTag == null) {
                break missingId;
            }

            return new GstInfoBinding((CardView) rootView, gstAddBtnTxt, gstAvailableLyt, gstCompanyNameTv,
                    gstInEditBtnTxt, gstInTV, gstNotAvailableLyt, gstSubtitleTv, gstTitleTv);
        }
        // For example, a missing subtitle gives the fixed prefix followed by the package-qualified
        // name of the gstSubtitleTv ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
