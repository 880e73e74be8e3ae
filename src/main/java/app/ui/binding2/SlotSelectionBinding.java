/*
 * Binds a slot selection layout, whose root is a SlotSelectionView, to twenty of its children.
 * These are the book now and book later options with their radio buttons, titles, fares and
 * images, two lists, an animation view, a close icon, a divider, a proceed button, and the bottom
 * sheet and coordinator containers around them. bind looks up each child by id in one fixed order
 * and throws a NullPointerException naming the first id that is missing. On success it hands every
 * found view to the constructor, which only stores them as final fields, and getRoot returns the
 * same SlotSelectionView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SlotSelectionBinding implements ViewBinding {
  /**
   * Typed as SlotSelectionView, so getRoot returns that type directly; bind casts the given view
   * to it.
   */
  @NonNull
  public final SlotSelectionView rootView;

  /**
   * availableDaysRv is the first lookup in bind, so if the root lacks this child its id is the one
   * the exception reports, whatever else is missing.
   */
  @NonNull
  public final RecyclerView availableDaysRv;

  @NonNull
  public final RadioButton bookLaterCheckBox;

  @NonNull
  public final ConstraintLayout bookLaterCl;

  @NonNull
  public final PorterBoldTextView bookLaterFare;

  @NonNull
  public final ImageView bookLaterImageView;

  @NonNull
  public final PorterRegularTextView bookLaterSubTitle;

  @NonNull
  public final PorterBoldTextView bookLaterTitle;

  @NonNull
  public final RadioButton bookNowCheckBox;

  @NonNull
  public final PorterBoldTextView bookNowFare;

  @NonNull
  public final ImageView bookNowImageView;

  @NonNull
  public final PorterRegularTextView bookNowSubTitle;

  @NonNull
  public final PorterBoldTextView bookNowTitle;

  @NonNull
  public final ConstraintLayout bookNowll;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Kept as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LottieAnimationView groupSlotLottieAnimation;

  @NonNull
  public final RecyclerView groupSlotRv;

  @NonNull
  public final PorterSemiBoldButton proceedBtn;

  @NonNull
  public final ConstraintLayout vehicleBottomSheetLyt;

  @NonNull
  public final CoordinatorLayout vehicleRootLyt;

  /**
   * Stores each reference without checks. The non-null contract holds for instances made by bind,
   * which rejects any missing child before calling here.
   */
  public SlotSelectionBinding(@NonNull SlotSelectionView rootView,
      @NonNull RecyclerView availableDaysRv, @NonNull RadioButton bookLaterCheckBox,
      @NonNull ConstraintLayout bookLaterCl, @NonNull PorterBoldTextView bookLaterFare,
      @NonNull ImageView bookLaterImageView, @NonNull PorterRegularTextView bookLaterSubTitle,
      @NonNull PorterBoldTextView bookLaterTitle, @NonNull RadioButton bookNowCheckBox,
      @NonNull PorterBoldTextView bookNowFare, @NonNull ImageView bookNowImageView,
      @NonNull PorterRegularTextView bookNowSubTitle, @NonNull PorterBoldTextView bookNowTitle,
      @NonNull ConstraintLayout bookNowll, @NonNull ImageView closeIcon,
      @NonNull View dividerView, @NonNull LottieAnimationView groupSlotLottieAnimation,
      @NonNull RecyclerView groupSlotRv, @NonNull PorterSemiBoldButton proceedBtn,
      @NonNull ConstraintLayout vehicleBottomSheetLyt, @NonNull CoordinatorLayout vehicleRootLyt) {
    this.rootView = rootView;
    this.availableDaysRv = availableDaysRv;
    this.bookLaterCheckBox = bookLaterCheckBox;
    this.bookLaterCl = bookLaterCl;
    this.bookLaterFare = bookLaterFare;
    this.bookLaterImageView = bookLaterImageView;
    this.bookLaterSubTitle = bookLaterSubTitle;
    this.bookLaterTitle = bookLaterTitle;
    this.bookNowCheckBox = bookNowCheckBox;
    this.bookNowFare = bookNowFare;
    this.bookNowImageView = bookNowImageView;
    this.bookNowSubTitle = bookNowSubTitle;
    this.bookNowTitle = bookNowTitle;
    this.bookNowll = bookNowll;
    this.closeIcon = closeIcon;
    this.dividerView = dividerView;
    this.groupSlotLottieAnimation = groupSlotLottieAnimation;
    this.groupSlotRv = groupSlotRv;
    this.proceedBtn = proceedBtn;
    this.vehicleBottomSheetLyt = vehicleBottomSheetLyt;
    this.vehicleRootLyt = vehicleRootLyt;
  }

  @Override
  @NonNull
  public SlotSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotSelectionBinding bind(@NonNull View rootView) {
    // Twenty-three ids are looked up, three more than there are fields. Each lookup reassigns id
    // first, so a break leaves the failing id behind for the message.
    int id;
    missingId: {
      id = AppResources.ViewIds.availableDaysRv;
      RecyclerView availableDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterCheckBox;
      RadioButton bookLaterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterCl;
      ConstraintLayout bookLaterCl = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterCl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterFare;
      PorterBoldTextView bookLaterFare = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterFare == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterImageView;
      ImageView bookLaterImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterSubTitle;
      PorterRegularTextView bookLaterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookLaterTitle;
      PorterBoldTextView bookLaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterTitle == null) {
        break missingId;
      }

      // bookLaterll is required but not stored: if the layout lacks it, bind throws with its name
      // although no field refers to it.
      id = AppResources.ViewIds.bookLaterll;
      LinearLayout bookLaterll = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookNowCheckBox;
      RadioButton bookNowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bookNowCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookNowFare;
      PorterBoldTextView bookNowFare = ViewBindings.findChildViewById(rootView, id);
      if (bookNowFare == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookNowImageView;
      ImageView bookNowImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookNowImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookNowSubTitle;
      PorterRegularTextView bookNowSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookNowSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookNowTitle;
      PorterBoldTextView bookNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookNowTitle == null) {
        break missingId;
      }

      // bookNowll is found as a ConstraintLayout, while the book later row checked above is a
      // LinearLayout. The lookup result is cast to the declared type at assignment, so changing
      // either view's class in the layout needs a matching change here, or a ClassCastException
      // follows.
      id = AppResources.ViewIds.bookNowll;
      ConstraintLayout bookNowll = ViewBindings.findChildViewById(rootView, id);
      if (bookNowll == null) {
        break missingId;
      }

      // The resource id is close_icon while the field is closeIcon; renaming the id in the layout
      // means editing this line, not the field.
      id = AppResources.ViewIds.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.group_slot_lottie_animation;
      LottieAnimationView groupSlotLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotLottieAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupSlotRv;
      RecyclerView groupSlotRv = ViewBindings.findChildViewById(rootView, id);
      if (groupSlotRv == null) {
        break missingId;
      }

      // header_ll is another presence-only check, handled like bookLaterll.
      id = AppResources.ViewIds.header_ll;
      LinearLayoutCompat headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedBtn;
      PorterSemiBoldButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // proceedCtaContainer is likewise only checked for presence; proceedBtn, found just before
      // it, is the one that is kept.
      id = AppResources.ViewIds.proceedCtaContainer;
      LinearLayoutCompat proceedCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (proceedCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleBottomSheetLyt;
      ConstraintLayout vehicleBottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBottomSheetLyt == null) {
        break missingId;
      }

      // vehicleRootLyt is looked up among rootView's children, so it is a container beneath the
      // SlotSelectionView, not the root itself.
      id = AppResources.ViewIds.vehicleRootLyt;
      CoordinatorLayout vehicleRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRootLyt == null) {
        break missingId;
      }

      // The cast requires rootView to be a SlotSelectionView. The argument order must match the
      // constructor, and since many parameters share a type, such as the two RadioButtons, a swap
      // would still compile and put views in the wrong fields.
      return new SlotSelectionBinding((SlotSelectionView) rootView, availableDaysRv, bookLaterCheckBox,
          bookLaterCl, bookLaterFare, bookLaterImageView, bookLaterSubTitle, bookLaterTitle,
          bookNowCheckBox, bookNowFare, bookNowImageView, bookNowSubTitle, bookNowTitle, bookNowll,
          closeIcon, dividerView, groupSlotLottieAnimation, groupSlotRv, proceedBtn,
          vehicleBottomSheetLyt, vehicleRootLyt);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name for the id
    // that failed, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
