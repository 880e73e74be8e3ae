/*
 * Creates or wraps a delivery-note item card holding one text view. inflate builds the layout and
 * delegates to bind, which resolves the note text by id and throws if it is absent; the root card
 * is exposed twice, as rootView and as itemCard.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DeliveryNoteInfoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterRegularTextView noteText;

  @NonNull
  public final CardView itemCard;

  public DeliveryNoteInfoItemBinding(@NonNull CardView rootView,
      @NonNull PorterRegularTextView noteText, @NonNull CardView itemCard) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view; the flag then decides whether it is added here, before bind
    // runs.
    View root = inflater.inflate(AppResources.Layouts.delivery_note_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryNoteInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.deliveryNoteInfoItemText;
      PorterRegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // itemCard is the root itself, taken by cast rather than by lookup, so both fields refer to
      // one object.
      CardView itemCard = (CardView) rootView;

      return new DeliveryNoteInfoItemBinding((CardView) rootView, noteText, itemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
