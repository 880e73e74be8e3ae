/*
 * Binds a GST banner in a ConstraintLayout that holds an "add GST" text, a GSTIN message and an
 * info icon. inflate creates the layout and forwards its root to bind. bind requires all three
 * children to be present, but the result keeps references only to the two text views and the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class GstBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView addGstTv;

  @NonNull
  public final PorterRegularTextView gstinMessage;

  /**
   * Takes just the two text views and the root; there is no field for the icon that bind also
   * looks up.
   */
  public GstBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView addGstTv, @NonNull PorterRegularTextView gstinMessage) {
    this.rootView = rootView;
    this.addGstTv = addGstTv;
    this.gstinMessage = gstinMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Three lookups run in order: addGstTv, gstinMessage, infoIcon. The first one missing ends the
    // block, and its id is reported.
    missingId: {
      id = AppResources.ViewIds.addGstTv;
      PorterBoldTextView addGstTv = ViewBindings.findChildViewById(rootView, id);
      if (addGstTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gstinMessage;
      PorterRegularTextView gstinMessage = ViewBindings.findChildViewById(rootView, id);
      if (gstinMessage == null) {
        break missingId;
      }

      // The info icon must exist for bind to succeed, even though the binding does not keep a
      // reference to it.
      id = AppResources.ViewIds.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the banner root to be that type.
      return new GstBannerBinding((ConstraintLayout) rootView, addGstTv, gstinMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GstBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated banner root itself, which bind needs. parent only
    // supplies layout params at this point.
    View root = inflater.inflate(AppResources.LayoutIds.gst_banner, parent, false);
    // Adds the banner to parent by hand when asked, keeping the returned root as the banner rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
