/*
 * Binds a voice search row laid out in a LinearLayout. It exposes only the divider, although an
 * image view is also required. bind checks the divider and then the image, and throws with the
 * resource name of the first one that is missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class VoiceSearchBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This divider comes from the id named divider. The same id name is used in
   * BreakupInfoTotalBinding, but the lookup only searches below this binding's root.
   */
  @NonNull
  public final View divider;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public VoiceSearchBinding2(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  public static VoiceSearchBinding2 bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider;
      divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // The image must exist for bind to succeed, but nothing keeps a reference to it afterward.
      id = AppResources.ViewIds.voiceSearchIV;
      AppCompatImageView voiceSearchIV;
      voiceSearchIV = ViewBindings.findChildViewById(view, id);
      if (voiceSearchIV == null) {
        break missingId;
      }

      // The root cast requires the given view to be a LinearLayout.
      return new VoiceSearchBinding2((LinearLayout) view, divider);
    }
    // Example: if the divider is found but voiceSearchIV is not, id holds the image id, and its
    // name appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
