/*
 * Gives typed access to a confirmation layout with a ConstraintLayout root: two dividers, four
 * image views and five text views. inflate builds the tree from
 * porter_gold_payment_confirmation_lyt without attaching it, adds it to parent on request and then
 * calls bind. bind looks up each required child id in a fixed order. It either constructs the
 * binding or throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PorterGoldPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so the lookup in bind accepts a view of any class for this id.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFourWheeler;

  @NonNull
  public final AppCompatImageView ivThreeWheeler;

  @NonNull
  public final AppCompatImageView ivTwoWheeler;

  @NonNull
  public final PorterRegularTextView tvAmountAddedInNextTrips;

  @NonNull
  public final PorterRegularTextView tvApplicableVehicle;

  @NonNull
  public final PorterRegularTextView tvDescription;

  /**
   * The text view types differ between fields, so a layout change that swaps one class for another
   * must be matched here and in bind.
   */
  @NonNull
  public final PorterBoldTextView tvProceedToBuy;

  @NonNull
  public final PorterBoldTextView tvTitle;

  public PorterGoldPaymentConfirmationBinding(@NonNull ConstraintLayout root,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFourWheeler, @NonNull AppCompatImageView ivThreeWheeler,
      @NonNull AppCompatImageView ivTwoWheeler,
      @NonNull PorterRegularTextView tvAmountAddedInNextTrips,
      @NonNull PorterRegularTextView tvApplicableVehicle,
      @NonNull PorterRegularTextView tvDescription, @NonNull PorterBoldTextView tvProceedToBuy,
      @NonNull PorterBoldTextView tvTitle) {
    this.root = root;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.ivClose = ivClose;
    this.ivFourWheeler = ivFourWheeler;
    this.ivThreeWheeler = ivThreeWheeler;
    this.ivTwoWheeler = ivTwoWheeler;
    this.tvAmountAddedInNextTrips = tvAmountAddedInNextTrips;
    this.tvApplicableVehicle = tvApplicableVehicle;
    this.tvDescription = tvDescription;
    this.tvProceedToBuy = tvProceedToBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PorterGoldPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched. The throw after the labeled block reads it, so each
    // step must assign id before its lookup.
    int id;
    missingId: {
      id = R.id.dividerView1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent; the null check turns that into a break.
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The generic result is cast to the declared type, so a view of another class carrying this
      // id fails with a ClassCastException instead of a break.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFourWheeler;
      AppCompatImageView ivFourWheeler = ViewBindings.findChildViewById(rootView, id);
      if (ivFourWheeler == null) {
        break missingId;
      }

      id = R.id.ivThreeWheeler;
      AppCompatImageView ivThreeWheeler = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeWheeler == null) {
        break missingId;
      }

      id = R.id.ivTwoWheeler;
      AppCompatImageView ivTwoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWheeler == null) {
        break missingId;
      }

      id = R.id.llVehicles;
      LinearLayoutCompat llVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llVehicles == null) {
        break missingId;
      }

      id = R.id.tvAmountAddedInNextTrips;
      PorterRegularTextView tvAmountAddedInNextTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAddedInNextTrips == null) {
        break missingId;
      }

      id = R.id.tvApplicableVehicle;
      PorterRegularTextView tvApplicableVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableVehicle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProceedToBuy;
      PorterBoldTextView tvProceedToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedToBuy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PorterBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a wrong root type surfaces
      // as a ClassCastException rather than a missing-id error.
      return new PorterGoldPaymentConfirmationBinding((ConstraintLayout) rootView, dividerView1,
          dividerView2, ivClose, ivFourWheeler, ivThreeWheeler, ivTwoWheeler,
          tvAmountAddedInNextTrips, tvApplicableVehicle, tvDescription, tvProceedToBuy, tvTitle);
    }
    // Example: if ivClose and tvTitle are both absent, the break at the ivClose check leaves id at
    // R.id.ivClose, and the message names that resource, not tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PorterGoldPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. With true, inflate would return
    // parent, and the ConstraintLayout cast in bind would be applied to parent instead.
    View root = inflater.inflate(R.layout.porter_gold_payment_confirmation_lyt, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
