/*
 * Binds the tax document alert: a FrameLayout root holding a message text and yes and no buttons.
 * inflate builds the view tree from add_tax_document_alert and hands it to bind. bind checks the
 * three ids in order and throws naming the first one that is missing. bind can also be called
 * directly on a tree inflated elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TaxDocumentAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterSemiBoldButton noBtn;

  @NonNull
  public final PorterRegularTextView taxDocumentAlertMsg;

  @NonNull
  public final PorterSemiBoldButton yesBtn;

  public TaxDocumentAlertBinding(@NonNull FrameLayout rootView, @NonNull PorterSemiBoldButton noBtn,
      @NonNull PorterRegularTextView taxDocumentAlertMsg, @NonNull PorterSemiBoldButton yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.taxDocumentAlertMsg = taxDocumentAlertMsg;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxDocumentAlertBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is noBtn, then taxDocumentAlertMsg, then yesBtn, so a layout missing both
      // buttons reports noBtn.
      id = AppResources.ViewIds.noBtn;
      PorterSemiBoldButton noBtn = ViewBindings.findChildViewById(view, id);
      if (noBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.taxDocumentAlertMsg;
      PorterRegularTextView taxDocumentAlertMsg = ViewBindings.findChildViewById(view, id);
      if (taxDocumentAlertMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yesBtn;
      PorterSemiBoldButton yesBtn = ViewBindings.findChildViewById(view, id);
      if (yesBtn == null) {
        break missingId;
      }

      // view must be the FrameLayout root, or the cast throws after all three lookups have passed.
      return new TaxDocumentAlertBinding((FrameLayout) view, noBtn, taxDocumentAlertMsg, yesBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaxDocumentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params; with a
    // null parent those params are left unset, and any attaching is done by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.add_tax_document_alert, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is inflated and, if asked, attached before bind runs, so the returned binding's
    // root is the same view that sits in parent.
    return bind(root);
  }
}
