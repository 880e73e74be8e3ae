/*
 * Binds a LinearLayout that contains a single Spinner found under the taxDetailsSpinner ID.
 * inflate builds the item_tax_doc_spinner layout and passes its root to bind, which throws a
 * NullPointerException naming the ID if the spinner is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for tax doc spinner layout
 */
public final class VelneRelSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  public VelneRelSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelneRelSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = AppResources.ViewIds.taxDetailsSpinner;
      Spinner taxDetailsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxDetailsSpinner == null) {
        break missingId;
      }

      // The root cast runs only after the spinner is found, so a missing spinner is reported even
      // when the root is not a LinearLayout.
      return new VelneRelSpinnerBinding((LinearLayout) rootView, taxDetailsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VelneRelSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the following addView.
    View root = inflater.inflate(AppResources.LayoutIds.item_tax_doc_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
