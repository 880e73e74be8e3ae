/*
 * Binds a TaltaTecView root to an image, a text view and a tap indicator beneath it. bind casts
 * the root before any lookup and finds three children by ID in order. It throws a
 * NullPointerException naming the first missing child. On success the constructor receives the
 * root in both of its first two parameters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding for a layout whose root is itself a TaltaTecView. The taltaTec and rootView fields
 * hold the same object.
 */
public final class TaltaTecBinding implements ViewBinding {
  @NonNull
  public final TaltaTecView rootView;

  @NonNull
  public final TaltaTecView taltaTec;

  @NonNull
  public final ImageView growthImage;

  @NonNull
  public final PorterRegularTextView growthText;

  @NonNull
  public final AppCompatImageView tapIndicator;

  public TaltaTecBinding(@NonNull TaltaTecView rootView, @NonNull TaltaTecView taltaTec,
      @NonNull ImageView growthImage, @NonNull PorterRegularTextView growthText,
      @NonNull AppCompatImageView tapIndicator) {
    this.rootView = rootView;
    this.taltaTec = taltaTec;
    this.growthImage = growthImage;
    this.growthText = growthText;
    this.tapIndicator = tapIndicator;
  }

  @Override
  @NonNull
  public TaltaTecView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltaTecBinding bind(@NonNull View rootView) {
    // Casting first means a root of any other type throws ClassCastException before a single child
    // is searched.
    TaltaTecView root = (TaltaTecView) rootView;
    int id;
    missingId: {
      // Field names drop the View suffix of their IDs: growthImageView becomes growthImage and
      // growthTextView becomes growthText.
      id = R.id.growthImageView;
      ImageView growthImage = ViewBindings.findChildViewById(rootView, id);
      if (growthImage == null) {
        break missingId;
      }

      id = R.id.growthTextView;
      PorterRegularTextView growthText = ViewBindings.findChildViewById(rootView, id);
      if (growthText == null) {
        break missingId;
      }

      id = R.id.tapIndicator;
      AppCompatImageView tapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tapIndicator == null) {
        break missingId;
      }

      // Both casts apply to the same object, so the first two arguments refer to one view.
      return new TaltaTecBinding((TaltaTecView) rootView, root, growthImage, growthText,
          tapIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
