/*
 * Binds the location details bottom sheet, whose root is a LocationDetailsBottomView, including
 * three nested sub-layouts. bind walks a fixed list of ids. Plain views are stored as found, while
 * the contact form, location type and save address containers are each handed to their own
 * binding's bind and stored as those bindings. The first lookup that returns null stops the walk,
 * and its id is reported in a NullPointerException. As a result, either every field is set or no
 * binding is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LocationDetailsBottomBinding implements ViewBinding {
  @NonNull
  public final LocationDetailsBottomView rootView;

  @NonNull
  public final PorterRegularTextView addressSubtitleTv;

  @NonNull
  public final PorterSemiBoldTextView addressTitleTv;

  @NonNull
  public final CardView bottomCtaCardView;

  /**
   * Filled from the view with id changeAddressTV.
   */
  @NonNull
  public final PorterSemiBoldButton changeAddressBtn;

  @NonNull
  public final PorterSemiBoldButton locationDetailsBottomBtn;

  @NonNull
  public final FrameLayout locationDetailsBottomLoader;

  @NonNull
  public final LinearLayout locationDetailsBottomSheet;

  /**
   * Holds the same object as rootView, since bind fills both from casts of the root.
   */
  @NonNull
  public final LocationDetailsBottomView locationDetailsBottomSheetRoot;

  /**
   * A nested binding over the child with id locationDetailsFormLyt, not a single view.
   */
  @NonNull
  public final ContactFormBinding locationDetailsFormBinding;

  @NonNull
  public final AppCompatImageView locationIconIv;

  /**
   * A nested binding over the child with id locationTypeLyt.
   */
  @NonNull
  public final LocationTypeBinding locationTypeBinding;

  @NonNull
  public final PorterRegularTextView locationWaypointTxt;

  /**
   * A nested binding over the child with id saveAddressLyt.
   */
  @NonNull
  public final SaveAddressBinding saveAddressBinding;

  public LocationDetailsBottomBinding(@NonNull LocationDetailsBottomView rootView,
      @NonNull PorterRegularTextView addressSubtitleTv,
      @NonNull PorterSemiBoldTextView addressTitleTv, @NonNull CardView bottomCtaCardView,
      @NonNull PorterSemiBoldButton changeAddressBtn,
      @NonNull PorterSemiBoldButton locationDetailsBottomBtn,
      @NonNull FrameLayout locationDetailsBottomLoader,
      @NonNull LinearLayout locationDetailsBottomSheet,
      @NonNull LocationDetailsBottomView locationDetailsBottomSheetRoot,
      @NonNull ContactFormBinding locationDetailsFormBinding,
      @NonNull AppCompatImageView locationIconIv, @NonNull LocationTypeBinding locationTypeBinding,
      @NonNull PorterRegularTextView locationWaypointTxt,
      @NonNull SaveAddressBinding saveAddressBinding) {
    this.rootView = rootView;
    this.addressSubtitleTv = addressSubtitleTv;
    this.addressTitleTv = addressTitleTv;
    this.bottomCtaCardView = bottomCtaCardView;
    this.changeAddressBtn = changeAddressBtn;
    this.locationDetailsBottomBtn = locationDetailsBottomBtn;
    this.locationDetailsBottomLoader = locationDetailsBottomLoader;
    this.locationDetailsBottomSheet = locationDetailsBottomSheet;
    this.locationDetailsBottomSheetRoot = locationDetailsBottomSheetRoot;
    this.locationDetailsFormBinding = locationDetailsFormBinding;
    this.locationIconIv = locationIconIv;
    this.locationTypeBinding = locationTypeBinding;
    this.locationWaypointTxt = locationWaypointTxt;
    this.saveAddressBinding = saveAddressBinding;
  }

  @Override
  @NonNull
  public LocationDetailsBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBottomBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the code after the labelled block can name the missing
    // id. For example, if addressSubtitleTV and addressTitleTV resolve but bottomCtaCardView does
    // not, the message names bottomCtaCardView and no later id is checked.
    int id;
    missingId: {
      id = R.id.addressSubtitleTV;
      PorterRegularTextView addressSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressSubtitleTv == null) {
        break missingId;
      }

      id = R.id.addressTitleTV;
      PorterSemiBoldTextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.bottomCtaCardView;
      CardView bottomCtaCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaCardView == null) {
        break missingId;
      }

      // bottomSheetHandle must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.bottomSheetHandle;
      AppCompatImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.changeAddressTV;
      PorterSemiBoldButton changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.locationDetailsBottomBtn;
      PorterSemiBoldButton locationDetailsBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsBottomBtn == null) {
        break missingId;
      }

      id = R.id.locationDetailsBottomLoader;
      FrameLayout locationDetailsBottomLoader = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsBottomLoader == null) {
        break missingId;
      }

      id = R.id.locationDetailsBottomSheet;
      LinearLayout locationDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsBottomSheet == null) {
        break missingId;
      }

      // This cast runs partway through the sequence, so a root of the wrong type throws
      // ClassCastException before locationDetailsFormLyt and the later ids are checked.
      LocationDetailsBottomView locationDetailsBottomSheetRoot = (LocationDetailsBottomView) rootView;

      id = R.id.locationDetailsFormLyt;
      View locationDetailsFormLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsFormLyt == null) {
        break missingId;
      }
      // Only the container's presence is checked here. Its own children are resolved by
      // ContactFormBinding.bind, and any exception from that call leaves this method directly
      // rather than through the missing-id path.
      ContactFormBinding locationDetailsFormBinding = ContactFormBinding.bind(locationDetailsFormLyt);

      id = R.id.locationIconIV;
      AppCompatImageView locationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIconIv == null) {
        break missingId;
      }

      id = R.id.locationTypeLyt;
      View locationTypeLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeLyt == null) {
        break missingId;
      }
      // As with the form, this method checks only that locationTypeLyt exists, and
      // LocationTypeBinding.bind handles its contents.
      LocationTypeBinding locationTypeBinding = LocationTypeBinding.bind(locationTypeLyt);

      id = R.id.locationWaypointTxt;
      PorterRegularTextView locationWaypointTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationWaypointTxt == null) {
        break missingId;
      }

      id = R.id.saveAddressLyt;
      View saveAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressLyt == null) {
        break missingId;
      }
      // Only saveAddressLyt's presence is checked here, and SaveAddressBinding.bind resolves the
      // views inside it.
      SaveAddressBinding saveAddressBinding = SaveAddressBinding.bind(saveAddressLyt);

      // rootView is cast a second time here, and it is the same object already cast for
      // locationDetailsBottomSheetRoot.
      return new LocationDetailsBottomBinding((LocationDetailsBottomView) rootView,
          addressSubtitleTv, addressTitleTv, bottomCtaCardView, changeAddressBtn,
          locationDetailsBottomBtn, locationDetailsBottomLoader, locationDetailsBottomSheet,
          locationDetailsBottomSheetRoot, locationDetailsFormBinding, locationIconIv,
          locationTypeBinding, locationWaypointTxt, saveAddressBinding);
    }
    // Resources.getResourceName renders the failed id as package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
