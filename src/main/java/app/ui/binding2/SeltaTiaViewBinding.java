/*
 * Builds the typed view holder for a SeltaTiaView. bind resolves twelve required children of that
 * root by ID and wraps three included sections in their own binding classes. It then passes ten
 * results to the constructor. The lookups run in a fixed order: the first one that returns null
 * stops the sequence, and the code after the labeled block throws NullPointerException naming that
 * resource. getRoot hands back the same SeltaTiaView that was bound.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds typed references to the children of a SeltaTiaView layout. Every field is set once
 * in the constructor, and after a successful bind none is null.
 */
public final class SeltaTiaViewBinding implements ViewBinding {
  /**
   * Typed as SeltaTiaView, so getRoot gives callers the custom view without a cast.
   */
  @NonNull
  public final SeltaTiaView rootView;

  @NonNull
  public final PorterRegularTextView additionalInfoDescription;

  @NonNull
  public final AppCompatImageView additionalInfoIcon;

  @NonNull
  public final PorterBoldTextView additionalInfoTitle;

  @NonNull
  public final ConstraintLayout additionalInfoView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The three nested-binding fields hold objects built by other binding classes from included
   * layouts, not the included views themselves.
   */
  @NonNull
  public final ItemDetailsBinding2 ralvaTixItemDetails;

  @NonNull
  public final SubDetailsBinding ralvaTixOtherItemDetails;

  @NonNull
  public final CategoryInfoBinding seltaTia;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  /**
   * The two AppCompatImageView arguments, additionalInfoIcon and closeButton, share a type, so
   * swapping them compiles without error.
   */
  public SeltaTiaViewBinding(@NonNull SeltaTiaView rootView,
      @NonNull PorterRegularTextView additionalInfoDescription,
      @NonNull AppCompatImageView additionalInfoIcon,
      @NonNull PorterBoldTextView additionalInfoTitle,
      @NonNull ConstraintLayout additionalInfoView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatImageView closeButton, @NonNull ItemDetailsBinding2 ralvaTixItemDetails,
      @NonNull SubDetailsBinding ralvaTixOtherItemDetails,
      @NonNull CategoryInfoBinding seltaTia,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.additionalInfoDescription = additionalInfoDescription;
    this.additionalInfoIcon = additionalInfoIcon;
    this.additionalInfoTitle = additionalInfoTitle;
    this.additionalInfoView = additionalInfoView;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.ralvaTixItemDetails = ralvaTixItemDetails;
    this.ralvaTixOtherItemDetails = ralvaTixOtherItemDetails;
    this.seltaTia = seltaTia;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SeltaTiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaTiaViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the ID that was not found; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      // The lookup searches rootView's descendants and casts to the declared type; a view of
      // another class under the ID raises ClassCastException instead of the missing-view error.
      id = AppResources.ViewIds.additionalInfoDescriptionTv;
      PorterRegularTextView additionalInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.additionalInfoIconIv;
      AppCompatImageView additionalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.additionalInfoTitleTv;
      PorterBoldTextView additionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.additionalInfoView;
      ConstraintLayout additionalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomLyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ralvaTixItemDetailsLyt;
      // Included layouts are fetched as plain Views and then bound by their own class. A nested
      // binding built here is simply dropped if a later lookup fails.
      View ralvaTixItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (ralvaTixItemDetails == null) {
        break missingId;
      }
      ItemDetailsBinding2 binding_ralvaTixItemDetails = ItemDetailsBinding2.bind(ralvaTixItemDetails);

      id = AppResources.ViewIds.ralvaTixOtherItemDetailsLyt;
      View ralvaTixOtherItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (ralvaTixOtherItemDetails == null) {
        break missingId;
      }
      SubDetailsBinding binding_ralvaTixOtherItemDetails = SubDetailsBinding.bind(ralvaTixOtherItemDetails);

      // The view under seltaTiaLyt is wrapped by CategoryInfoBinding and ends up in the seltaTia
      // field.
      id = AppResources.ViewIds.seltaTiaLyt;
      View seltaTia = ViewBindings.findChildViewById(rootView, id);
      if (seltaTia == null) {
        break missingId;
      }
      CategoryInfoBinding binding_seltaTia = CategoryInfoBinding.bind(seltaTia);

      // rootLyt and titleLyt must exist for bind to succeed, but neither is kept in a field.
      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLyt;
      ConstraintLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
      if (titleLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SeltaTiaView, even when
      // every child was found.
      return new SeltaTiaViewBinding((SeltaTiaView) rootView, additionalInfoDescription,
          additionalInfoIcon, additionalInfoTitle, additionalInfoView, bottomLayout, closeButton,
          binding_ralvaTixItemDetails, binding_ralvaTixOtherItemDetails, binding_seltaTia,
          titleText);
    }
    // The message names the first missing ID in lookup order; if only additionalInfoTitleTv and
    // closeBtn were absent, it names additionalInfoTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
