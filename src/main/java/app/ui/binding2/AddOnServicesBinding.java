/*
 * Holds typed references to the views of an add-on services layout rooted in a ConstraintLayout,
 * all filled in one pass by bind. bind looks up each required child by id in a fixed order and
 * hands four of the found child views to their own binding classes' bind methods. It then passes
 * everything to the constructor. The first id it cannot find stops the pass and becomes an
 * exception that names that id, and getRoot gives callers the outer layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddOnServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView addOnServicesTitle;

  /**
   * This is a nested binding that HelperVasCardBinding.bind builds from the child view with this
   * id, not the view itself; the next three fields are built the same way by their own classes.
   */
  @NonNull
  public final HelperVasCardBinding helperVas;

  @NonNull
  public final TitleCardBinding porterAssistLargeVas;

  @NonNull
  public final ServiceChargeCardBinding porterAssistVas;

  @NonNull
  public final AddRemoveItemBinding specialHandling;

  @NonNull
  public final ImageView specialHandlingInfo;

  @NonNull
  public final PorterSemiBoldTextView specialHandlingText;

  @NonNull
  public final FrameLayout vasContainer;

  @NonNull
  public final LinearLayoutCompat vasServicesLayout;

  @NonNull
  public final LinearLayoutCompat multipleVasServicesLayout;

  /**
   * Stores the references as given without checking them; only bind guarantees each was found, so
   * a direct caller must supply every view itself.
   */
  public AddOnServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView addOnServicesTitle, @NonNull HelperVasCardBinding helperVas,
      @NonNull TitleCardBinding porterAssistLargeVas,
      @NonNull ServiceChargeCardBinding porterAssistVas,
      @NonNull AddRemoveItemBinding specialHandling, @NonNull ImageView specialHandlingInfo,
      @NonNull PorterSemiBoldTextView specialHandlingText, @NonNull FrameLayout vasContainer,
      @NonNull LinearLayoutCompat vasServicesLayout,
      @NonNull LinearLayoutCompat multipleVasServicesLayout) {
    this.rootView = rootView;
    this.addOnServicesTitle = addOnServicesTitle;
    this.helperVas = helperVas;
    this.porterAssistLargeVas = porterAssistLargeVas;
    this.porterAssistVas = porterAssistVas;
    this.specialHandling = specialHandling;
    this.specialHandlingInfo = specialHandlingInfo;
    this.specialHandlingText = specialHandlingText;
    this.vasContainer = vasContainer;
    this.vasServicesLayout = vasServicesLayout;
    this.multipleVasServicesLayout = multipleVasServicesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnServicesBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup breaks out of the labeled block, id still
    // holds the id that failed and the code after the block reports it.
    int id;
    missingId: {
      id = AppResources.ViewIds.addOnServicesTitleTV;
      // findChildViewById returns null when no view has this id, which triggers the break; its
      // result is cast to the declared type, so a view of another type here throws
      // ClassCastException instead of the missing-view error.
      PorterSemiBoldTextView addOnServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOnServicesTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helperVas;
      View helperVas = ViewBindings.findChildViewById(rootView, id);
      if (helperVas == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and an exception from it leaves this
      // method before the later ids are checked.
      HelperVasCardBinding binding_helperVas = HelperVasCardBinding.bind(helperVas);

      id = AppResources.ViewIds.porterAssistLargeVas;
      View porterAssistLargeVas = ViewBindings.findChildViewById(rootView, id);
      if (porterAssistLargeVas == null) {
        break missingId;
      }
      TitleCardBinding binding_porterAssistLargeVas = TitleCardBinding.bind(porterAssistLargeVas);

      id = AppResources.ViewIds.porterAssistVas;
      View porterAssistVas = ViewBindings.findChildViewById(rootView, id);
      if (porterAssistVas == null) {
        break missingId;
      }
      ServiceChargeCardBinding binding_porterAssistVas = ServiceChargeCardBinding.bind(porterAssistVas);

      id = AppResources.ViewIds.specialHandling;
      View specialHandling = ViewBindings.findChildViewById(rootView, id);
      if (specialHandling == null) {
        break missingId;
      }
      AddRemoveItemBinding binding_specialHandling = AddRemoveItemBinding.bind(specialHandling);

      id = AppResources.ViewIds.specialHandlingInfoIV;
      ImageView specialHandlingInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialHandlingInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.specialHandlingTV;
      PorterSemiBoldTextView specialHandlingText = ViewBindings.findChildViewById(rootView, id);
      if (specialHandlingText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vasContainer;
      FrameLayout vasContainer = ViewBindings.findChildViewById(rootView, id);
      if (vasContainer == null) {
        break missingId;
      }

      // The cast runs before the last two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if those ids are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.vasServicesLyt;
      LinearLayoutCompat vasServicesLyt = ViewBindings.findChildViewById(rootView, id);
      if (vasServicesLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vasServicesLytForMultipleVas;
      LinearLayoutCompat vasServicesLytForMultipleVas = ViewBindings.findChildViewById(rootView, id);
      if (vasServicesLytForMultipleVas == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the locals vasServicesLyt and
      // vasServicesLytForMultipleVas become the fields vasServicesLayout and
      // multipleVasServicesLayout.
      return new AddOnServicesBinding(rootLayout, addOnServicesTitle,
          binding_helperVas, binding_porterAssistLargeVas, binding_porterAssistVas,
          binding_specialHandling, specialHandlingInfo, specialHandlingText, vasContainer,
          vasServicesLyt, vasServicesLytForMultipleVas);
    }
    // getResourceName gives the id's package:type/entry name, so if addOnServicesTitleTV was the
    // first one missing, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
