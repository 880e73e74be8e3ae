/*
 * Binds the offers card whose root is an OffersView. It exposes a dots indicator, header and sub
 * texts, a ViewPager2 and a touch wrapper layout. bind checks seven ids in order and throws with
 * the resource name of the first one absent. The card layout and the card root frame are required
 * but not stored, so they cannot be reached through this object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView;
import com.zenrevan.android.customerapp.ui.TouchEventWrapperLayout;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

import in.porter.kmputils.instrumentation.viewpagerindicator.DotsIndicator;

public final class OffersBinding implements ViewBinding {
  @NonNull
  public final OffersView rootView;

  /**
   * Found under the dotPageIndicator id; the field name differs from the id.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Found under the offersHeaderTxt id.
   */
  @NonNull
  public final PorterSemiBoldTextView offersHeaderText;

  @NonNull
  public final PorterRegularTextView offersSubtext;

  @NonNull
  public final ViewPager2 offersViewPager;

  @NonNull
  public final TouchEventWrapperLayout wrapperLayout;

  public OffersBinding(@NonNull OffersView rootView, @NonNull DotsIndicator dotPageIndicator,
      @NonNull PorterSemiBoldTextView offersHeaderTxt,
      @NonNull PorterRegularTextView offersSubtext, @NonNull ViewPager2 offersViewPager,
      @NonNull TouchEventWrapperLayout wrapperLayout) {
    this.rootView = rootView;
    this.dotsIndicator = dotPageIndicator;
    this.offersHeaderText = offersHeaderTxt;
    this.offersSubtext = offersSubtext;
    this.offersViewPager = offersViewPager;
    this.wrapperLayout = wrapperLayout;
  }

  @Override
  @NonNull
  public OffersView getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists here, so the OffersView root must already be built. Passing a root of
   * any other type fails the final cast with ClassCastException, but only after all seven lookups
   * have passed.
   */
  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.dotPageIndicator;
      DotsIndicator dotPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotPageIndicator == null) {
        break missingId;
      }

      // This lookup and the next are kept only as presence checks; neither result reaches the
      // constructor.
      id = AppResources.ViewIds.offersCard;
      ConstraintLayout offersCard = ViewBindings.findChildViewById(rootView, id);
      if (offersCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersCardRoot;
      FrameLayout offersCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (offersCardRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersHeaderTxt;
      PorterSemiBoldTextView offersHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (offersHeaderTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersSubtext;
      PorterRegularTextView offersSubtext = ViewBindings.findChildViewById(rootView, id);
      if (offersSubtext == null) {
        break missingId;
      }

      // If the pager and the wrapper are both absent, the message names offersViewPager, since it
      // is checked sixth and wrapperLayout last.
      id = AppResources.ViewIds.offersViewPager;
      ViewPager2 offersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (offersViewPager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wrapperLayout;
      TouchEventWrapperLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLayout == null) {
        break missingId;
      }

      return new OffersBinding((OffersView) rootView, dotPageIndicator,
          offersHeaderTxt, offersSubtext, offersViewPager, wrapperLayout);
    }
    // id holds the failing lookup, so the message names that view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
