/*
 * Gives typed access to the views of an offer detail screen rooted at a MellaLioView. These
 * include a bottom sheet, the offer's label, description and call-to-action, a terms list and
 * decorative lines. bind checks each id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name. Only a fully resolved tree yields
 * an instance, and the instance then holds the views for the caller to fill. Nothing here sets
 * text, listeners or adapters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MellaLioBinding implements ViewBinding {
  @NonNull
  public final MellaLioView root;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatImageView copyIconIv;

  @NonNull
  public final View dashLine;

  @NonNull
  public final View divider;

  /**
   * A CoordinatorLayout inside the root. It is distinct from root itself because bind searches
   * only the root's descendants for this id.
   */
  @NonNull
  public final CoordinatorLayout mellaLioRoot;

  @NonNull
  public final View offerCalloutBorder;

  @NonNull
  public final ConstraintLayout offerCtaContainer;

  @NonNull
  public final PorterSemiBoldTextView offerCtaTxt;

  @NonNull
  public final FrameLayout offerLabelBg;

  @NonNull
  public final PorterBoldTextView offerLabelCode;

  @NonNull
  public final PorterSemiBoldTextView offerLongDesc;

  @NonNull
  public final PorterSemiBoldTextView tncHeader;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tncItemsRv;

  /**
   * Takes fourteen positional parameters, several of the same type. offerCtaTxt, offerLongDesc and
   * tncHeader are all PorterSemiBoldTextView; dashLine, divider and offerCalloutBorder are all
   * View; bottomSheetContainer and offerCtaContainer are both ConstraintLayout. Swapping two of
   * the same type compiles and silently mixes up the views.
   */
  public MellaLioBinding(@NonNull MellaLioView root,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatImageView copyIconIv,
      @NonNull View dashLine, @NonNull View divider,
      @NonNull CoordinatorLayout mellaLioRoot, @NonNull View offerCalloutBorder,
      @NonNull ConstraintLayout offerCtaContainer, @NonNull PorterSemiBoldTextView offerCtaTxt,
      @NonNull FrameLayout offerLabelBg, @NonNull PorterBoldTextView offerLabelCode,
      @NonNull PorterSemiBoldTextView offerLongDesc, @NonNull PorterSemiBoldTextView tncHeader,
      @NonNull RecyclerView tncItemsRv) {
    this.root = root;
    this.bottomSheetContainer = bottomSheetContainer;
    this.copyIconIv = copyIconIv;
    this.dashLine = dashLine;
    this.divider = divider;
    this.mellaLioRoot = mellaLioRoot;
    this.offerCalloutBorder = offerCalloutBorder;
    this.offerCtaContainer = offerCtaContainer;
    this.offerCtaTxt = offerCtaTxt;
    this.offerLabelBg = offerLabelBg;
    this.offerLabelCode = offerLabelCode;
    this.offerLongDesc = offerLongDesc;
    this.tncHeader = tncHeader;
    this.tncItemsRv = tncItemsRv;
  }

  @Override
  @NonNull
  public MellaLioView getRoot() {
    return root;
  }

  @NonNull
  public static MellaLioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, and the first absent one ends
      // the block. For example, if divider and tncHeader are both absent, the break at divider
      // leaves its id, and only divider appears in the message.
      id = AppResources.ViewIds.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.copyIconIv;
      // A view found with a class other than the declared local fails at this assignment with
      // ClassCastException, not with the NullPointerException below.
      AppCompatImageView copyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashLine;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mellaLioRoot;
      CoordinatorLayout mellaLioRoot = ViewBindings.findChildViewById(rootView, id);
      if (mellaLioRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerCalloutBorder;
      View offerCalloutBorder = ViewBindings.findChildViewById(rootView, id);
      if (offerCalloutBorder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerCtaContainer;
      ConstraintLayout offerCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerCtaTxt;
      PorterSemiBoldTextView offerCtaTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerCtaTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLabelBg;
      FrameLayout offerLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLabelCode;
      PorterBoldTextView offerLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLabelContainer;
      ConstraintLayout offerLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLongDesc;
      PorterSemiBoldTextView offerLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (offerLongDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncHeader;
      PorterSemiBoldTextView tncHeader = ViewBindings.findChildViewById(rootView, id);
      if (tncHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tncItemsRv;
      RecyclerView tncItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (tncItemsRv == null) {
        break missingId;
      }

      // The MellaLioView cast runs after all lookups. A root of another type therefore
      // fails with ClassCastException only once every child was found.
      return new MellaLioBinding((MellaLioView) rootView, bottomSheetContainer,
          copyIconIv, dashLine, divider, mellaLioRoot, offerCalloutBorder,
          offerCtaContainer, offerCtaTxt, offerLabelBg, offerLabelCode, offerLongDesc, tncHeader,
          tncItemsRv);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a readable name and itself throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
