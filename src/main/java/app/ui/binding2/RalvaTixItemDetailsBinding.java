/*
 * Gives typed access to an item-details layout whose root is a RalvaTixItemDetailsView: an OK
 * button, a close icon, a vehicle image, title, description and service-type text, containers for
 * bullet points and carton items, two dividers and a terms layout. There is no inflate method, so
 * the view must already exist before bind is called. bind checks the children one at a time in a
 * fixed order, stops at the first missing one and reports its resource name. Only after every
 * check passes does it cast the root and build the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for a layout rooted in RalvaTixItemDetailsView. It keeps eleven child fields, but bind
 * requires thirteen children to be present.
 */
public final class RalvaTixItemDetailsBinding implements ViewBinding {
  @NonNull
  public final RalvaTixItemDetailsView rootView;

  @NonNull
  public final PorterSemiBoldButton okButton;

  @NonNull
  public final View cartonDetailsDivider;

  @NonNull
  public final AppCompatImageView closeDetailsIcon;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final LinearLayout bulletPointsContainer;

  @NonNull
  public final LinearLayout cartonItemsContainer;

  @NonNull
  public final View tncDetailsDivider;

  @NonNull
  public final LinearLayout tncLayout;

  @NonNull
  public final PorterSemiBoldTextView itemDetailTitleText;

  @NonNull
  public final PorterSemiBoldTextView loadDescriptionText;

  @NonNull
  public final PorterRegularTextView serviceTypeValueText;

  public RalvaTixItemDetailsBinding(@NonNull RalvaTixItemDetailsView rootView,
      @NonNull PorterSemiBoldButton okButton, @NonNull View cartonDetailsDivider,
      @NonNull AppCompatImageView closeDetailsIcon, @NonNull ImageView vehicleImage,
      @NonNull LinearLayout bulletPointsContainer, @NonNull LinearLayout cartonItemsContainer,
      @NonNull View tncDetailsDivider, @NonNull LinearLayout tncLayout,
      @NonNull PorterSemiBoldTextView itemDetailTitleText,
      @NonNull PorterSemiBoldTextView loadDescriptionText,
      @NonNull PorterRegularTextView serviceTypeValueText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cartonDetailsDivider = cartonDetailsDivider;
    this.closeDetailsIcon = closeDetailsIcon;
    this.vehicleImage = vehicleImage;
    this.bulletPointsContainer = bulletPointsContainer;
    this.cartonItemsContainer = cartonItemsContainer;
    this.tncDetailsDivider = tncDetailsDivider;
    this.tncLayout = tncLayout;
    this.itemDetailTitleText = itemDetailTitleText;
    this.loadDescriptionText = loadDescriptionText;
    this.serviceTypeValueText = serviceTypeValueText;
  }

  @Override
  @NonNull
  public RalvaTixItemDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvaTixItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump straight to the shared error path. Because id is
    // updated before every lookup, the error always names the child that actually failed. For
    // example, if both tvLoadDescription and tvServiceTypeValue are absent, the message names
    // tvLoadDescription, since it is checked first.
    missingId: {
      id = AppResources.ViewIds.btn_okay;
      PorterSemiBoldButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cartonDetailsDivider;
      View cartonDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartonDetailsDivider == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field.
      id = AppResources.ViewIds.catalog_item_details_lyt;
      // Because this check is present, removing this id from the layout makes bind throw even
      // though no field of the binding uses the view.
      LinearLayout catalogItemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemDetailsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeLaDetailsIcon;
      AppCompatImageView closeDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDetailsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivVehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field.
      id = AppResources.ViewIds.laDetailsBottomSheet;
      // As with the catalog layout above, this lookup only decides whether bind succeeds. Once
      // bind returns, the view cannot be reached through the binding.
      LinearLayout laDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (laDetailsBottomSheet == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llBulletPointsContainer;
      LinearLayout bulletPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llCartonItemsContainer;
      LinearLayout cartonItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartonItemsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncDetailsDivider;
      View tncDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tncDetailsDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tnc_lyt;
      LinearLayout tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvItemDetailTitle;
      PorterSemiBoldTextView itemDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLoadDescription;
      PorterSemiBoldTextView loadDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (loadDescriptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvServiceTypeValue;
      PorterRegularTextView serviceTypeValueText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeValueText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout that is both missing a child and has a root
      // of the wrong type reports the missing child rather than a ClassCastException.
      return new RalvaTixItemDetailsBinding((RalvaTixItemDetailsView) rootView, okButton,
          cartonDetailsDivider, closeDetailsIcon, vehicleImage, bulletPointsContainer,
          cartonItemsContainer, tncDetailsDivider, tncLayout, itemDetailTitleText,
          loadDescriptionText, serviceTypeValueText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. The
    // NullPointerException stands in for every missing-view case in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
