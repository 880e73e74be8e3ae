/*
 * Binds a view with a ConstraintLayout root that holds a close icon, a currency icon and a text.
 * bind requires all three ids, keeps the close icon and the text, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class GstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PorterSemiBoldTextView gstText;

  public GstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull PorterSemiBoldTextView gstText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.gstText = gstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id closeIV is stored in the field closeIcon.
      id = AppResources.ViewIds.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // The currency icon is required but not exposed. If closeIV is found and this id is absent,
      // the message names gstCurrencyIV and gstText is never searched.
      id = AppResources.ViewIds.gstCurrencyIV;
      AppCompatImageView gstCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (gstCurrencyIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gstText;
      PorterSemiBoldTextView gstText = ViewBindings.findChildViewById(rootView, id);
      if (gstText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new GstBinding((ConstraintLayout) rootView, closeIV, gstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
