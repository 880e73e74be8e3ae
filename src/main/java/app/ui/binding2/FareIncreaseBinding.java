/*
 * Binds a ConstraintLayout root to a list and a text view beneath it. bind checks four child IDs
 * in order, stops at the first missing one and throws a NullPointerException naming it. Otherwise
 * it builds the binding with the root cast to ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class FareIncreaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fareIncreaseList;

  @NonNull
  public final PorterSemiBoldTextView fareIncreaseText;

  public FareIncreaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fareIncreaseList, @NonNull PorterSemiBoldTextView fareIncreaseText) {
    this.rootView = rootView;
    this.fareIncreaseList = fareIncreaseList;
    this.fareIncreaseText = fareIncreaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareIncreaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header layout and image must be present, but neither is stored; only fareIncreaseList
      // and fareIncreaseText reach the constructor.
      id = R.id.fareIncreaseHeaderLayout;
      LinearLayout fareIncreaseHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareIncreaseHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fareIncreaseImage;
      AppCompatImageView fareIncreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (fareIncreaseImage == null) {
        break missingId;
      }

      id = R.id.fareIncreaseList;
      RecyclerView fareIncreaseList = ViewBindings.findChildViewById(rootView, id);
      if (fareIncreaseList == null) {
        break missingId;
      }

      id = R.id.fareIncreaseText;
      PorterSemiBoldTextView fareIncreaseText = ViewBindings.findChildViewById(rootView, id);
      if (fareIncreaseText == null) {
        break missingId;
      }

      // The cast runs after all four lookups pass, so a root of another type with every child
      // present fails with ClassCastException, not the missing-ID message.
      return new FareIncreaseBinding((ConstraintLayout) rootView, fareIncreaseList,
          fareIncreaseText);
    }
    // id still holds the ID whose lookup returned null. For example, it is fareIncreaseImage if
    // the header was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
