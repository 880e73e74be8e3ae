/*
 * Binds a screen whose root is an EldaRenV2View, collecting eight descendants: two images, three
 * bold text views, a bottom-sheet FrameLayout, a RecyclerView and a CoordinatorLayout. Callers
 * pass an already inflated view to bind. bind looks up the descendants in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. Only when all eight exist does it
 * cast the root and build the instance.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2View;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * The root is the custom EldaRenV2View. rootLayout is a separate CoordinatorLayout found
 * beneath it, not the root itself.
 */
public final class EldaRenV2Binding implements ViewBinding {
  /**
   * getRoot returns this field typed as EldaRenV2View, so callers reach the custom view without
   * casting.
   */
  @NonNull
  public final EldaRenV2View rootView;

  @NonNull
  public final AppCompatImageView amountPaidImage;

  @NonNull
  public final PorterBoldTextView amountPayableLabel;

  @NonNull
  public final PorterBoldTextView amountPayableText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterBoldTextView text;

  public EldaRenV2Binding(@NonNull EldaRenV2View rootView,
      @NonNull AppCompatImageView amountPaidImage,
      @NonNull PorterBoldTextView amountPayableLabel, @NonNull PorterBoldTextView amountPayableText,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout bottomSheetLayout,
      @NonNull RecyclerView list, @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterBoldTextView text) {
    this.rootView = rootView;
    this.amountPaidImage = amountPaidImage;
    this.amountPayableLabel = amountPayableLabel;
    this.amountPayableText = amountPayableText;
    this.backButton = backButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.list = list;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public EldaRenV2View getRoot() {
    return rootView;
  }

  @NonNull
  public static EldaRenV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic. Assigning its result to a typed local inserts a cast, so a
      // view of another class under this id raises ClassCastException here rather than returning
      // null.
      id = AppResources.ViewIds.eldaRenV2AmountPaidImage;
      AppCompatImageView amountPaidImage = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2AmountPayableLabel;
      PorterBoldTextView amountPayableLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2AmountPayableText;
      PorterBoldTextView amountPayableText = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableText == null) {
        break missingId;
      }

      // Order decides the message. If the first three ids are found but eldaRenV2Back and
      // eldaRenV2List are both absent, the exception names the eldaRenV2Back resource and the
      // later ids are never checked.
      id = AppResources.ViewIds.eldaRenV2Back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2BottomSheetLyt;
      FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2List;
      // list is kept as the RecyclerView itself. No adapter or layout manager is set during
      // binding.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2RootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2Text;
      PorterBoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A layout whose root is not
      // EldaRenV2View fails here even with all children present.
      return new EldaRenV2Binding((EldaRenV2View) rootView, amountPaidImage,
          amountPayableLabel, amountPayableText, backButton, bottomSheetLayout, list, rootLayout,
          text);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
