/*
 * Binds an item-details layout with a ConstraintLayout root, exposing an icon view, title and
 * subtitle text views, and four included sub-layouts, each wrapped in its own binding class. bind
 * finds every child by id inside the given root and builds each nested binding as soon as its root
 * view is found. It then passes the results to the constructor. A null lookup exits the labelled
 * block with the failing id kept, and the method throws an exception naming that resource instead
 * of returning a partial binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This field and the three after it hold nested bindings rather than views, so the widgets
   * inside each included layout are reached through them.
   */
  @NonNull
  public final AddOnSuccessBinding packingServiceUpSelling;

  @NonNull
  public final PribeFenItemBinding retainCartonsUpSelling;

  @NonNull
  public final IconTitleItemBinding shippingItemsInfo;

  @NonNull
  public final CompleteAddressBinding singleStopCompleteAddress;

  @NonNull
  public final PorterSemiBoldTextView subtitleText;

  @NonNull
  public final PorterBoldTextView titleText;

  public ItemDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull AddOnSuccessBinding packingServiceUpSelling,
      @NonNull PribeFenItemBinding retainCartonsUpSelling,
      @NonNull IconTitleItemBinding shippingItemsInfo,
      @NonNull CompleteAddressBinding singleStopCompleteAddress,
      @NonNull PorterSemiBoldTextView subtitleText, @NonNull PorterBoldTextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.packingServiceUpSelling = packingServiceUpSelling;
    this.retainCartonsUpSelling = retainCartonsUpSelling;
    this.shippingItemsInfo = shippingItemsInfo;
    this.singleStopCompleteAddress = singleStopCompleteAddress;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order from iconIv to titleTv. When more than one view is missing, only
   * the first in that order is reported; for example, with both subtitleTv and titleTv absent, the
   * message names subtitleTv.
   */
  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.packingServiceUpSellingLyt;
      // Fetched as a plain View because it is the root of an included layout; the typed binding is
      // made from it on the next step.
      View packingServiceUpSelling = ViewBindings.findChildViewById(rootView, id);
      if (packingServiceUpSelling == null) {
        break missingId;
      }
      // Built right after its root is found and before the later lookups, so each nested binding
      // exists by the time the constructor is called.
      AddOnSuccessBinding binding_packingServiceUpSelling = AddOnSuccessBinding.bind(packingServiceUpSelling);

      id = R.id.retainCartonsUpSellingLyt;
      View retainCartonsUpSelling = ViewBindings.findChildViewById(rootView, id);
      if (retainCartonsUpSelling == null) {
        break missingId;
      }
      PribeFenItemBinding binding_retainCartonsUpSelling = PribeFenItemBinding.bind(retainCartonsUpSelling);

      id = R.id.shippingItemsInfoLyt;
      View shippingItemsInfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingItemsInfo == null) {
        break missingId;
      }
      IconTitleItemBinding binding_shippingItemsInfo = IconTitleItemBinding.bind(shippingItemsInfo);

      id = R.id.singleStopCompleteAddressLyt;
      View singleStopCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (singleStopCompleteAddress == null) {
        break missingId;
      }
      CompleteAddressBinding binding_singleStopCompleteAddress = CompleteAddressBinding.bind(singleStopCompleteAddress);

      id = R.id.subtitleTv;
      PorterSemiBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type passes every
      // lookup and then throws ClassCastException.
      return new ItemDetailsBinding((ConstraintLayout) rootView, iconView,
          binding_packingServiceUpSelling, binding_retainCartonsUpSelling,
          binding_shippingItemsInfo, binding_singleStopCompleteAddress, subtitleText, titleText);
    }
    // Only reached by a break, so id is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
