/*
 * Binds a layout with a FrameLayout root. bind checks fourteen ids: three parallel sets (business,
 * cash and a third prefix), each made of a down arrow, an icon, a ConstraintLayout Group and a
 * text view, plus a ConstraintLayout container and an included loader. Only the groups, texts,
 * container and loader binding are stored. The arrows and icons must exist but are dropped. A
 * ConstraintLayout Group passes its visibility on to the views it references, so changing a Group
 * field affects every view listed for that group in the layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group businessLytGrp;

  @NonNull
  public final PorterSemiBoldTextView businessTxt;

  @NonNull
  public final Group cashLytGrp;

  @NonNull
  public final PorterSemiBoldTextView cashTxt;

  @NonNull
  public final ConstraintLayout paymentMethodLyt;

  /**
   * Holds the nested binding built from the included loader, not the included view itself.
   */
  @NonNull
  public final LoaderViewBinding2 paymentModeLoader;

  @NonNull
  public final Group paytmLytGrp;

  @NonNull
  public final PorterSemiBoldTextView paytmTxt;

  public PaymentMethodsBinding(@NonNull FrameLayout rootView, @NonNull Group businessLytGrp,
      @NonNull PorterSemiBoldTextView businessTxt, @NonNull Group cashLytGrp, @NonNull PorterSemiBoldTextView cashTxt,
      @NonNull ConstraintLayout paymentMethodLyt, @NonNull LoaderViewBinding2 paymentModeLoader, @NonNull Group paytmLytGrp,
      @NonNull PorterSemiBoldTextView paytmTxt) {
    this.rootView = rootView;
    this.businessLytGrp = businessLytGrp;
    this.businessTxt = businessTxt;
    this.cashLytGrp = cashLytGrp;
    this.cashTxt = cashTxt;
    this.paymentMethodLyt = paymentMethodLyt;
    this.paymentModeLoader = paymentModeLoader;
    this.paytmLytGrp = paytmLytGrp;
    this.paytmTxt = paytmTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed before anything is built, even for views that are never stored. For
   * example, if cashIcon is missing, bind stops at the sixth lookup and the message names
   * cashIcon.
   */
  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // businessDownArrow and businessIcon, like the other two arrow and icon pairs, are checked
      // only for presence and then discarded.
      id = AppResources.ViewIds.businessDownArrow;
      AppCompatImageView businessDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (businessDownArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessIcon;
      AppCompatImageView businessIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessLytGrp;
      Group businessLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (businessLytGrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessTxt;
      PorterSemiBoldTextView businessTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashDownArrow;
      AppCompatImageView cashDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (cashDownArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashIcon;
      AppCompatImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashLytGrp;
      Group cashLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (cashLytGrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashTxt;
      PorterSemiBoldTextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentMethodLyt;
      ConstraintLayout paymentMethodLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeLoader;
      // The loader is an include, so it is fetched as a plain View and then wrapped by
      // LoaderViewBinding2.bind. An exception from that nested bind passes straight out and skips
      // the missing-id message.
      View paymentModeLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeLoader == null) {
        break missingId;
      }
      LoaderViewBinding2 binding_paymentModeLoader = LoaderViewBinding2.bind(paymentModeLoader);

      id = AppResources.ViewIds.paytmDownArrow;
      AppCompatImageView paytmDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (paytmDownArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmIcon;
      AppCompatImageView paytmIcon = ViewBindings.findChildViewById(rootView, id);
      if (paytmIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLytGrp;
      Group paytmLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (paytmLytGrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmTxt;
      PorterSemiBoldTextView paytmTxt = ViewBindings.findChildViewById(rootView, id);
      if (paytmTxt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fourteen checks. The arguments follow the
      // constructor's order, with the nested loader binding in the seventh position.
      return new PaymentMethodsBinding((FrameLayout) rootView, businessLytGrp, businessTxt, cashLytGrp, cashTxt, paymentMethodLyt, binding_paymentModeLoader, paytmLytGrp, paytmTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
