/*
 * Wraps a LinearLayout showing an ETA and a status in two bold text views. bind casts the root
 * first, then looks both texts up by id, throwing with the resource name of the first missing one;
 * the resulting fields are final.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class EtaStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldTextView etaText;

  @NonNull
  public final PorterBoldTextView statusText;

  public EtaStatusBinding(@NonNull LinearLayout rootView, @NonNull PorterBoldTextView etaText,
      @NonNull PorterBoldTextView statusText) {
    this.rootView = rootView;
    this.etaText = etaText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaStatusBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = AppResources.ViewIds.etaText;
      PorterBoldTextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusText;
      PorterBoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new EtaStatusBinding(rootView1, etaText, statusText);
    }
    // If etaText is missing, statusText is never checked, and the message names the etaText
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
