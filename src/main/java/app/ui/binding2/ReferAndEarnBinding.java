/*
 * Wraps an inflated refer-and-earn view tree, whose root must be a ReferAndEarnView, in typed
 * references to its text views, dividers and two nested bindings. bind searches for each child id
 * in ascending order of id name and passes the results to the constructor. The first search that
 * finds nothing ends the lookup with a NullPointerException naming that id. The included share and
 * toolbar layouts are found as plain views and wrapped by ReferralShareBinding and
 * LearnMoreBinding. Three container views are checked for presence but not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

import app.resources.ViewIds;

public final class ReferAndEarnBinding implements ViewBinding {
  @NonNull
  public final ReferAndEarnView rootView;

  /**
   * dividerView and dividerView1 are kept as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final PorterBoldTextView earnUptoTV;

  @NonNull
  public final PorterBoldTextView earningAmountsTV;

  @NonNull
  public final PorterRegularTextView earningsLabelTV;

  @NonNull
  public final PorterRegularTextView firstRideDescTV;

  @NonNull
  public final PorterRegularTextView firstRideTitleTV;

  /**
   * Holds the ReferralShareBinding built from the view with id inclShareLyt, not that view; the
   * field name drops the Lyt suffix.
   */
  @NonNull
  public final ReferralShareBinding inclShare;

  @NonNull
  public final PorterRegularTextView inviteYourFriendTV;

  @NonNull
  public final PorterRegularTextView perFriendTV;

  @NonNull
  public final PorterBoldTextView referralCountTV;

  @NonNull
  public final PorterRegularTextView referralLabelTV;

  @NonNull
  public final PorterRegularTextView secondRideDescTV;

  @NonNull
  public final PorterRegularTextView secondRideTitleTV;

  @NonNull
  public final PorterSemiBoldTextView shareTitleTV;

  /**
   * Holds the LearnMoreBinding built from the view with id toolbar. The name follows that id,
   * while the type is the nested binding, not a toolbar widget.
   */
  @NonNull
  public final LearnMoreBinding toolbar;

  public ReferAndEarnBinding(@NonNull ReferAndEarnView rootView, @NonNull View dividerView,
      @NonNull View dividerView1, @NonNull PorterBoldTextView earnUptoTV,
      @NonNull PorterBoldTextView earningAmountsTV,
      @NonNull PorterRegularTextView earningsLabelTV,
      @NonNull PorterRegularTextView firstRideDescTV,
      @NonNull PorterRegularTextView firstRideTitleTV, @NonNull ReferralShareBinding inclShare,
      @NonNull PorterRegularTextView inviteYourFriendTV,
      @NonNull PorterRegularTextView perFriendTV, @NonNull PorterBoldTextView referralCountTV,
      @NonNull PorterRegularTextView referralLabelTV,
      @NonNull PorterRegularTextView secondRideDescTV,
      @NonNull PorterRegularTextView secondRideTitleTV,
      @NonNull PorterSemiBoldTextView shareTitleTV, @NonNull LearnMoreBinding toolbar) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.earnUptoTV = earnUptoTV;
    this.earningAmountsTV = earningAmountsTV;
    this.earningsLabelTV = earningsLabelTV;
    this.firstRideDescTV = firstRideDescTV;
    this.firstRideTitleTV = firstRideTitleTV;
    this.inclShare = inclShare;
    this.inviteYourFriendTV = inviteYourFriendTV;
    this.perFriendTV = perFriendTV;
    this.referralCountTV = referralCountTV;
    this.referralLabelTV = referralLabelTV;
    this.secondRideDescTV = secondRideDescTV;
    this.secondRideTitleTV = secondRideTitleTV;
    this.shareTitleTV = shareTitleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ReferAndEarnView getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated tree; this class has no inflate method. Each step stores its id in
   * id before searching, so when a search comes back null, the break leaves id naming the missing
   * view for the code after the labelled block.
   */
  @NonNull
  public static ReferAndEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = ViewIds.earnUptoTV;
      PorterBoldTextView earnUptoTV = ViewBindings.findChildViewById(rootView, id);
      if (earnUptoTV == null) {
        break missingId;
      }

      id = ViewIds.earningAmountsTV;
      PorterBoldTextView earningAmountsTV = ViewBindings.findChildViewById(rootView, id);
      if (earningAmountsTV == null) {
        break missingId;
      }

      id = ViewIds.earningsLabelTV;
      PorterRegularTextView earningsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (earningsLabelTV == null) {
        break missingId;
      }

      id = ViewIds.firstRideDescTV;
      PorterRegularTextView firstRideDescTV = ViewBindings.findChildViewById(rootView, id);
      if (firstRideDescTV == null) {
        break missingId;
      }

      // firstRideLL, scrollView and shareReferralCV are only checked for presence. A layout
      // lacking one of them fails bind, yet none of them is passed to the constructor.
      id = ViewIds.firstRideLL;
      LinearLayoutCompat firstRideLL = ViewBindings.findChildViewById(rootView, id);
      if (firstRideLL == null) {
        break missingId;
      }

      id = ViewIds.firstRideTitleTV;
      PorterRegularTextView firstRideTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (firstRideTitleTV == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to ReferralShareBinding.bind, and an
      // exception from that call is not caught here. The toolbar include below follows the same
      // pattern with LearnMoreBinding.
      id = ViewIds.inclShareLyt;
      View inclShare = ViewBindings.findChildViewById(rootView, id);
      if (inclShare == null) {
        break missingId;
      }
      ReferralShareBinding bindingInclShare = ReferralShareBinding.bind(inclShare);

      id = ViewIds.inviteYourFriendTV;
      PorterRegularTextView inviteYourFriendTV = ViewBindings.findChildViewById(rootView, id);
      if (inviteYourFriendTV == null) {
        break missingId;
      }

      id = ViewIds.perFriendTV;
      PorterRegularTextView perFriendTV = ViewBindings.findChildViewById(rootView, id);
      if (perFriendTV == null) {
        break missingId;
      }

      id = ViewIds.referralCountTV;
      PorterBoldTextView referralCountTV = ViewBindings.findChildViewById(rootView, id);
      if (referralCountTV == null) {
        break missingId;
      }

      id = ViewIds.referralLabelTV;
      PorterRegularTextView referralLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (referralLabelTV == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.secondRideDescTV;
      PorterRegularTextView secondRideDescTV = ViewBindings.findChildViewById(rootView, id);
      if (secondRideDescTV == null) {
        break missingId;
      }

      id = ViewIds.secondRideTitleTV;
      PorterRegularTextView secondRideTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (secondRideTitleTV == null) {
        break missingId;
      }

      id = ViewIds.shareReferralCV;
      CardView shareReferralCV = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralCV == null) {
        break missingId;
      }

      id = ViewIds.shareTitleTV;
      PorterSemiBoldTextView shareTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTV == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LearnMoreBinding bindingToolbar = LearnMoreBinding.bind(toolbar);

      // Reached only when all nineteen lookups succeeded. The cast comes last, so a root that is
      // not a ReferAndEarnView throws ClassCastException only after every child was found. Several
      // arguments share a type, so swapping two would still compile and would bind the wrong view.
      return new ReferAndEarnBinding((ReferAndEarnView) rootView, dividerView, dividerView1,
          earnUptoTV, earningAmountsTV, earningsLabelTV, firstRideDescTV, firstRideTitleTV,
          bindingInclShare, inviteYourFriendTV, perFriendTV, referralCountTV, referralLabelTV,
          secondRideDescTV, secondRideTitleTV, shareTitleTV, bindingToolbar);
    }
    // Resolves the failed id to its resource name for the message. If both scrollView and toolbar
    // are absent, only scrollView is named, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
