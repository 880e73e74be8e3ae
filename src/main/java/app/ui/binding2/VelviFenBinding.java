/*
 * Wraps an inflated layout whose root is a VelviFenView, keeping final references to the root and
 * eight of its descendants. bind is the only factory: it checks eleven children by id in a fixed
 * order and fails with a NullPointerException naming the first absent id. Once all are found, it
 * calls the constructor, which only stores the references. Three of the checked children are
 * required but not kept in fields, and viewBottomMargin is kept as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView;
import com.zenrevan.android.customerapp.ui.CirclePageIndicator;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binds the promotions card whose root is a VelviFenView. It carries the pager, its page
 * indicator, the header, the unseen count and the view-all text.
 */
public final class VelviFenBinding implements ViewBinding {
  @NonNull
  public final VelviFenView rootView;

  @NonNull
  public final PorterSemiBoldTextView announcementHeaderTxt;

  @NonNull
  public final AppCompatImageView promoCardIcon;

  @NonNull
  public final CirclePageIndicator promosPagerIndicator;

  /**
   * This binding sets no adapter on the pager and does not connect it to promosPagerIndicator.
   */
  @NonNull
  public final ViewPager2 promosViewPager;

  @NonNull
  public final FrameLayout velviFenLayout;

  @NonNull
  public final PorterRegularTextView unSeenPromoCountTxt;

  @NonNull
  public final PorterBoldTextView viewAllTv;

  /**
   * Kept as a plain View, so callers get no subtype methods; the lookup accepts a view of any
   * class under the viewBottomMargin id.
   */
  @NonNull
  public final View viewBottomMargin;

  public VelviFenBinding(@NonNull VelviFenView rootView,
      @NonNull PorterSemiBoldTextView announcementHeaderTxt,
      @NonNull AppCompatImageView promoCardIcon,
      @NonNull CirclePageIndicator promosPagerIndicator, @NonNull ViewPager2 promosViewPager,
      @NonNull FrameLayout velviFenLayout,
      @NonNull PorterRegularTextView unSeenPromoCountTxt, @NonNull PorterBoldTextView viewAllTv,
      @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.announcementHeaderTxt = announcementHeaderTxt;
    this.promoCardIcon = promoCardIcon;
    this.promosPagerIndicator = promosPagerIndicator;
    this.promosViewPager = promosViewPager;
    this.velviFenLayout = velviFenLayout;
    this.unSeenPromoCountTxt = unSeenPromoCountTxt;
    this.viewAllTv = viewAllTv;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public VelviFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static VelviFenBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the message after the labelled block names
    // whichever child returned null first.
    int id;
    missingId: {
      id = ViewIds.announcementHeaderTxt;
      PorterSemiBoldTextView announcementHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementHeaderTxt == null) {
        break missingId;
      }

      id = ViewIds.cardPromotions;
      // This card and the two layouts checked under promoCard and rlContainer must exist for bind
      // to succeed, although the binding keeps no field for them.
      CardView cardPromotions = ViewBindings.findChildViewById(rootView, id);
      if (cardPromotions == null) {
        break missingId;
      }

      id = ViewIds.promoCard;
      ConstraintLayout promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = ViewIds.promoCardIcon;
      AppCompatImageView promoCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoCardIcon == null) {
        break missingId;
      }

      id = ViewIds.promosPagerIndicator;
      // findChildViewById is generic, so the assignment checks the view's class: a view under this
      // id that is not a CirclePageIndicator throws ClassCastException rather than taking the
      // missing-view path.
      CirclePageIndicator promosPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promosPagerIndicator == null) {
        break missingId;
      }

      id = ViewIds.promosViewPager;
      ViewPager2 promosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (promosViewPager == null) {
        break missingId;
      }

      // The id is velviFenRoot but the field is velviFenLayout. This is a child found
      // by id, not the root view.
      id = ViewIds.velviFenRoot;
      FrameLayout velviFenLayout = ViewBindings.findChildViewById(rootView, id);
      if (velviFenLayout == null) {
        break missingId;
      }

      id = ViewIds.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = ViewIds.unSeenPromoCountTxt;
      PorterRegularTextView unSeenPromoCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (unSeenPromoCountTxt == null) {
        break missingId;
      }

      id = ViewIds.viewAllTv;
      PorterBoldTextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      id = ViewIds.viewBottomMargin;
      // This is the last child lookup; once it passes, all eleven required children are present
      // and only the root cast remains.
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a VelviFenView.
      return new VelviFenBinding((VelviFenView) rootView, announcementHeaderTxt,
          promoCardIcon, promosPagerIndicator, promosViewPager, velviFenLayout,
          unSeenPromoCountTxt, viewAllTv, viewBottomMargin);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing rlContainer
    // reads as a name ending in id/rlContainer rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
