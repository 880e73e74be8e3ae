/*
 * Binds the views of a referral sharing card rooted at a ConstraintLayout: the referral code, a
 * copy action, share and share-via rows, and a divider. bind resolves the children by id in
 * alphabetical order of their names. It fails on the first absent one with a NullPointerException
 * that carries the resource name. The binding is built only once every lookup has passed, and the
 * caller inflates the layout and passes its root in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReferralShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterSemiBoldTextView copyTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final PorterBoldTextView referralCodeTV;

  @NonNull
  public final LinearLayout shareReferralLL;

  @NonNull
  public final PorterSemiBoldTextView shareTV;

  /**
   * Typed as LinearLayoutCompat while shareReferralLL is a plain LinearLayout, so the two fields
   * are not interchangeable in assignments.
   */
  @NonNull
  public final LinearLayoutCompat shareViaLL;

  @NonNull
  public final PorterSemiBoldTextView shareViaTV;

  /**
   * Takes eight positional parameters. copyTv, shareTV and shareViaTV are all
   * PorterSemiBoldTextView, so swapping any two of them in a call compiles and wires the wrong
   * view to the field.
   */
  public ReferralShareBinding(@NonNull ConstraintLayout root, @NonNull PorterSemiBoldTextView copyTv,
      @NonNull View dividerView, @NonNull PorterBoldTextView referralCodeTV,
      @NonNull LinearLayout shareReferralLL, @NonNull PorterSemiBoldTextView shareTV,
      @NonNull LinearLayoutCompat shareViaLL, @NonNull PorterSemiBoldTextView shareViaTV) {
    this.root = root;
    this.copyTv = copyTv;
    this.dividerView = dividerView;
    this.referralCodeTV = referralCodeTV;
    this.shareReferralLL = shareReferralLL;
    this.shareTV = shareTV;
    this.shareViaLL = shareViaLL;
    this.shareViaTV = shareViaTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReferralShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.ViewIds.copyContainer;
      ConstraintLayout copyContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.copyTv;
      PorterSemiBoldTextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      // dividerView is typed only as View, so a view of any class with this id passes the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.referralCodeTV;
      PorterBoldTextView referralCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareReferralLL;
      LinearLayout shareReferralLL = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareTV;
      PorterSemiBoldTextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareViaLL;
      // The generic lookup casts to LinearLayoutCompat at this assignment. LinearLayoutCompat is
      // not a LinearLayout subclass, so a plain LinearLayout carrying this id fails with
      // ClassCastException.
      LinearLayoutCompat shareViaLL = ViewBindings.findChildViewById(rootView, id);
      if (shareViaLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareViaTV;
      PorterSemiBoldTextView shareViaTV = ViewBindings.findChildViewById(rootView, id);
      if (shareViaTV == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all nine lookups have succeeded.
      return new ReferralShareBinding((ConstraintLayout) rootView, copyTv, dividerView,
          referralCodeTV, shareReferralLL, shareTV, shareViaLL, shareViaTV);
    }
    // For example, if referralCodeTV and shareTV are both absent, the break at referralCodeTV
    // leaves its id here. Only that name appears in the message, and fixing it may then expose
    // shareTV on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
