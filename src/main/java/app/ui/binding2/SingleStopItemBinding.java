/*
 * Gives typed access to one stop item layout with text views for pickup and drop-off addresses,
 * contact names and contact numbers, plus an included layout bound through ConsignmentBinding.
 * bind looks up twelve children and keeps ten of them, one as a nested binding. It throws a
 * NullPointerException naming the first missing id in its lookup order. The constructor only
 * stores what bind found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SingleStopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dotView;

  @NonNull
  public final View dotView2;

  /**
   * A nested binding wrapping the included view found under the ptlItemDetailLyt id, not the view
   * itself.
   */
  @NonNull
  public final ConsignmentBinding ptlItemDetail;

  @NonNull
  public final PorterSemiBoldTextView dropContactName;

  @NonNull
  public final PorterRegularTextView dropContactNumber;

  @NonNull
  public final PorterRegularTextView dropOffAddress;

  @NonNull
  public final PorterRegularTextView pickUpAddress;

  @NonNull
  public final PorterSemiBoldTextView pickUpContactName;

  @NonNull
  public final PorterRegularTextView pickUpContactNumber;

  /**
   * Holds the view found under the view2 id; the field name differs from the id.
   */
  @NonNull
  public final View lineView;

  /**
   * Parameter order matches the field order, and bind passes its locals in this same order, so a
   * change here must be mirrored there.
   */
  public SingleStopItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView,
      @NonNull View dotView2, @NonNull ConsignmentBinding ptlItemDetail,
      @NonNull PorterSemiBoldTextView dropContactName,
      @NonNull PorterRegularTextView dropContactNumber,
      @NonNull PorterRegularTextView dropOffAddress,
      @NonNull PorterRegularTextView pickUpAddress,
      @NonNull PorterSemiBoldTextView pickUpContactName,
      @NonNull PorterRegularTextView pickUpContactNumber, @NonNull View lineView) {
    this.root = rootView;
    this.dotView = dotView;
    this.dotView2 = dotView2;
    this.ptlItemDetail = ptlItemDetail;
    this.dropContactName = dropContactName;
    this.dropContactNumber = dropContactNumber;
    this.dropOffAddress = dropOffAddress;
    this.pickUpAddress = pickUpAddress;
    this.pickUpContactName = pickUpContactName;
    this.pickUpContactNumber = pickUpContactNumber;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up twelve ids in a fixed order inside a labeled block. Each assignment to id comes
   * before its lookup, so a break leaves the failing id for the error message. If both dotView2
   * and redDot were missing, the message would name dotView2, the earlier of the two.
   */
  @NonNull
  public static SingleStopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dotView2;
      View dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ptlItemDetailLyt;
      View ptlItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (ptlItemDetail == null) {
        break missingId;
      }
      // ConsignmentBinding.bind runs as soon as the include is found, before the remaining
      // lookups. An error inside it therefore surfaces even if later views are also missing.
      ConsignmentBinding binding_ptlItemDetail = ConsignmentBinding.bind(ptlItemDetail);

      // Required but not kept: a missing view here fails bind, yet no field stores it. The same
      // holds for singleStopPickUpIV below.
      id = AppResources.ViewIds.redDot;
      AppCompatImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropContactNameTv;
      PorterSemiBoldTextView dropContactName = ViewBindings.findChildViewById(rootView, id);
      if (dropContactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropContactNumberTv;
      PorterRegularTextView dropContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (dropContactNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopDropOffAddress;
      PorterRegularTextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpAddress;
      PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpContactNameTv;
      PorterSemiBoldTextView pickUpContactName = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpContactNumberTv;
      PorterRegularTextView pickUpContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleStopPickUpIV;
      AppCompatImageView singleStopPickUpIV = ViewBindings.findChildViewById(rootView, id);
      if (singleStopPickUpIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view2;
      // The local is named view, but the constructor stores it in the lineView field.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SingleStopItemBinding((ConstraintLayout) rootView, dotView, dotView2,
          binding_ptlItemDetail, dropContactName, dropContactNumber, dropOffAddress, pickUpAddress,
          pickUpContactName, pickUpContactNumber, view);
    }
    // The resource name lookup turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
