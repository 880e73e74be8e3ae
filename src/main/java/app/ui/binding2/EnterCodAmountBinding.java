/*
 * Binds a layout whose root is an EnterCodAmountView to typed fields for its content container,
 * amount field, texts and continue button. bind looks up each required child by id in a fixed
 * order inside a labeled block, and it records the current id before every lookup. The first null
 * lookup exits the block, and the id is turned into a resource name for a thrown
 * NullPointerException. The header child is not stored as a view; it is wrapped in its own
 * HeaderTitleBinding, so this binding nests another. The root is cast and the instance built only
 * after every lookup passes.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EnterCodAmountBinding implements ViewBinding {
  @NonNull
  public final EnterCodAmountView rootView;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final PorterBoldTextView continueBtn;

  @NonNull
  public final PorterRegularTextView errorTxt;

  @NonNull
  public final PorterRegularEditText etAmount;

  @NonNull
  public final HeaderTitleBinding headerBinding;

  @NonNull
  public final PorterRegularTextView infoTxt;

  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterRegularTextView subtitleTxt;

  @NonNull
  public final PorterSemiBoldTextView symbolTxt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  /**
   * Takes headerBinding already built rather than a raw view, so the header's children are
   * resolved before this constructor runs.
   */
  public EnterCodAmountBinding(@NonNull EnterCodAmountView rootView,
      @NonNull ConstraintLayout contentLyt, @NonNull PorterBoldTextView continueBtn,
      @NonNull PorterRegularTextView errorTxt, @NonNull PorterRegularEditText etAmount,
      @NonNull HeaderTitleBinding headerBinding, @NonNull PorterRegularTextView infoTxt,
      @NonNull CoordinatorLayout rootLyt, @NonNull PorterRegularTextView subtitleTxt,
      @NonNull PorterSemiBoldTextView symbolTxt, @NonNull PorterSemiBoldTextView titleTxt) {
    this.rootView = rootView;
    this.contentLyt = contentLyt;
    this.continueBtn = continueBtn;
    this.errorTxt = errorTxt;
    this.etAmount = etAmount;
    this.headerBinding = headerBinding;
    this.infoTxt = infoTxt;
    this.rootLyt = rootLyt;
    this.subtitleTxt = subtitleTxt;
    this.symbolTxt = symbolTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public EnterCodAmountView getRoot() {
    // Returns the root typed as EnterCodAmountView, so callers reach that view's own methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static EnterCodAmountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the lines after it run only when a lookup
    // returned null.
    missingId: {
      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continueBtn;
      PorterBoldTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorTxt;
      PorterRegularTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etAmount;
      PorterRegularEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The header is looked up as a plain View because only its presence is checked here; its
      // typed children come from the nested bind below.
      id = AppResources.ViewIds.headerLyt;
      View headerLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerLyt == null) {
        break missingId;
      }
      // HeaderTitleBinding.bind resolves the header's own children. It runs only after headerLyt
      // was found, so it never receives null.
      HeaderTitleBinding headerBinding = HeaderTitleBinding.bind(headerLyt);

      id = AppResources.ViewIds.infoTxt;
      PorterRegularTextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // rootLyt is a CoordinatorLayout found among the children. It is a different view from
      // rootView, which is the EnterCodAmountView itself.
      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTxt;
      PorterRegularTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.symbolTxt;
      PorterSemiBoldTextView symbolTxt = ViewBindings.findChildViewById(rootView, id);
      if (symbolTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // A root that is not an EnterCodAmountView fails at this cast with ClassCastException, after
      // every child lookup has already succeeded.
      return new EnterCodAmountBinding((EnterCodAmountView) rootView, contentLyt, continueBtn,
          errorTxt, etAmount, headerBinding, infoTxt, rootLyt, subtitleTxt, symbolTxt, titleTxt);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
