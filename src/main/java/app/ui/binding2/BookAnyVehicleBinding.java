/*
 * Provides typed access to the views of a booking-status layout whose root is a LinearLayout. The
 * static bind looks up each required child by resource id in a fixed order. It stops at the first
 * id that has no view and throws a NullPointerException naming that id. When every lookup
 * succeeds, it casts the root and passes the found views to the constructor. Every field is final
 * and set once, and getRoot hands back the root that bind received.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BookAnyVehicleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind sets it to the same View it was given, cast to LinearLayout,
   * so this field and getRoot are one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView bookAnyVehicleAnimation;

  @NonNull
  public final PorterBoldButton bookAnyVehicleBtn;

  @NonNull
  public final FrameLayout bookAnyVehicleLyt;

  @NonNull
  public final ConstraintLayout bookAnyVehicleMsgLyt;

  @NonNull
  public final PorterRegularTextView bookAnyVehicleMsgTV;

  @NonNull
  public final AppCompatImageView bookingStatusIV;

  @NonNull
  public final LinearLayout bookingStatusLyt;

  @NonNull
  public final PorterRegularTextView bookingStatusTxt;

  @NonNull
  public final PorterRegularTextView countDownTimeText;

  @NonNull
  public final LottieAnimationView searchingDriverLottie;

  @NonNull
  public final PorterRegularTextView searchingDriverTxt;

  @NonNull
  public final PorterRegularTextView totalDiscountText;

  @NonNull
  public final ConstraintLayout unallocatedRewardsTickerContainer;

  // unallocatedRewardsEarnableTV and unallocatedRewardsTickerTV are accepted but not kept.
  public BookAnyVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView bookAnyVehicleAnimation,
      @NonNull PorterBoldButton bookAnyVehicleBtn, @NonNull FrameLayout bookAnyVehicleLyt,
      @NonNull ConstraintLayout bookAnyVehicleMsgLyt,
      @NonNull PorterRegularTextView bookAnyVehicleMsgTV,
      @NonNull AppCompatImageView bookingStatusIV, @NonNull LinearLayout bookingStatusLyt,
      @NonNull PorterRegularTextView bookingStatusTxt,
      @NonNull PorterRegularTextView countDownTimeText,
      @NonNull LottieAnimationView searchingDriverLottie,
      @NonNull PorterRegularTextView searchingDriverTxt,
      @NonNull PorterRegularTextView totalDiscountText,
      @NonNull PorterBoldTextView unallocatedRewardsEarnableTV,
      @NonNull ConstraintLayout unallocatedRewardsTickerContainer,
      @NonNull PorterRegularTextView unallocatedRewardsTickerTV) {
    // Each assignment stores the reference as given; nothing here looks views up or checks that
    // they come from one hierarchy, so any caller other than bind must ensure that itself.
    this.rootView = rootView;
    this.bookAnyVehicleAnimation = bookAnyVehicleAnimation;
    this.bookAnyVehicleBtn = bookAnyVehicleBtn;
    this.bookAnyVehicleLyt = bookAnyVehicleLyt;
    this.bookAnyVehicleMsgLyt = bookAnyVehicleMsgLyt;
    this.bookAnyVehicleMsgTV = bookAnyVehicleMsgTV;
    this.bookingStatusIV = bookingStatusIV;
    this.bookingStatusLyt = bookingStatusLyt;
    this.bookingStatusTxt = bookingStatusTxt;
    this.countDownTimeText = countDownTimeText;
    this.searchingDriverLottie = searchingDriverLottie;
    this.searchingDriverTxt = searchingDriverTxt;
    this.totalDiscountText = totalDiscountText;
    this.unallocatedRewardsTickerContainer = unallocatedRewardsTickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored field rather than searching the hierarchy again, so it is exactly the
    // root object bind received.
    return rootView;
  }

  @NonNull
  public static BookAnyVehicleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted; after a break it still names the view that was
    // absent, and the code after the block turns it into the error message.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path, so
    // only a complete set of successful lookups reaches the constructor call.
    missingId: {
      id = AppResources.ViewIds.bookAnyVehicleAnimation;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; because its result is generic, a view of another class under this id fails with
      // ClassCastException at the assignment rather than producing null.
      LottieAnimationView bookAnyVehicleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleAnimation == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both bookAnyVehicleBtn and a later view such
      // as totalDiscountText are absent, this break fires first and only bookAnyVehicleBtn is
      // named.
      id = AppResources.ViewIds.bookAnyVehicleBtn;
      PorterBoldButton bookAnyVehicleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAnyVehicleLyt;
      FrameLayout bookAnyVehicleLyt = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAnyVehicleMsgIcon;
      AppCompatImageView bookAnyVehicleMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleMsgIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAnyVehicleMsgLyt;
      ConstraintLayout bookAnyVehicleMsgLyt = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleMsgLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAnyVehicleMsgTV;
      PorterRegularTextView bookAnyVehicleMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyVehicleMsgTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingStatusIV;
      AppCompatImageView bookingStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingStatusLyt;
      LinearLayout bookingStatusLyt = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingStatusTxt;
      PorterRegularTextView bookingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countDownTimeText;
      PorterRegularTextView countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchingDriverLottie;
      LottieAnimationView searchingDriverLottie = ViewBindings.findChildViewById(rootView, id);
      if (searchingDriverLottie == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchingDriverTxt;
      PorterRegularTextView searchingDriverTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchingDriverTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalDiscountText;
      PorterRegularTextView totalDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unallocatedRewardsEarnableTV;
      PorterBoldTextView unallocatedRewardsEarnableTV = ViewBindings.findChildViewById(rootView, id);
      if (unallocatedRewardsEarnableTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unallocatedRewardsTickerContainer;
      ConstraintLayout unallocatedRewardsTickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unallocatedRewardsTickerContainer == null) {
        break missingId;
      }

      // Final check; getting past it means all sixteen lookups in this block returned non-null.
      id = AppResources.ViewIds.unallocatedRewardsTickerTV;
      PorterRegularTextView unallocatedRewardsTickerTV = ViewBindings.findChildViewById(rootView, id);
      if (unallocatedRewardsTickerTV == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout surfaces as ClassCastException instead of the missing-view error.
      return new BookAnyVehicleBinding((LinearLayout) rootView, bookAnyVehicleAnimation,
          bookAnyVehicleBtn, bookAnyVehicleLyt, bookAnyVehicleMsgLyt, bookAnyVehicleMsgTV,
          bookingStatusIV, bookingStatusLyt, bookingStatusTxt, countDownTimeText,
          searchingDriverLottie, searchingDriverTxt, totalDiscountText,
          unallocatedRewardsEarnableTV, unallocatedRewardsTickerContainer, unallocatedRewardsTickerTV);
    }
    // getResourceName resolves the numeric id through the root's Resources, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException is the failure signal for a layout that lacks a required
    // view, so callers of bind see no declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
