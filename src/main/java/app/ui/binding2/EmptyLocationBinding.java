/*
 * Binds a row layout holding a delete button, a drag handle and a stop label, and can also create
 * that row. inflate builds the view from add_stop_empty_order_location_layout, optionally adds it
 * to a parent, and passes it to bind. bind resolves the three children in order, throws on the
 * first missing id and casts the root to LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * ViewBinding for add_stop_empty_order_location_layout layout file
 */
public final class EmptyLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton emptyLocationDeleteBtn;

  @NonNull
  public final ImageButton emptyLocationDragHandle;

  @NonNull
  public final PorterSemiBoldTextView emptyStopLabelTV;

  public EmptyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton emptyLocationDeleteBtn, @NonNull ImageButton emptyLocationDragHandle,
      @NonNull PorterSemiBoldTextView emptyStopLabelTV) {
    this.rootView = rootView;
    this.emptyLocationDeleteBtn = emptyLocationDeleteBtn;
    this.emptyLocationDragHandle = emptyLocationDragHandle;
    this.emptyStopLabelTV = emptyStopLabelTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLocationBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both buttons missing, emptyLocationDeleteBtn is
      // named.
      id = AppResources.id.emptyLocationDeleteBtn;
      ImageButton emptyLocationDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyLocationDeleteBtn == null) {
        break missingId;
      }

      id = AppResources.id.emptyLocationDragHandle;
      ImageButton emptyLocationDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (emptyLocationDragHandle == null) {
        break missingId;
      }

      id = AppResources.id.emptyStopLabelTV;
      PorterSemiBoldTextView emptyStopLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStopLabelTV == null) {
        break missingId;
      }

      return new EmptyLocationBinding((LinearLayout) rootView, emptyLocationDeleteBtn,
          emptyLocationDragHandle, emptyStopLabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.add_stop_empty_order_location_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the row has already
    // been added to the parent.
    return bind(root);
  }
}
