/*
 * Binds a list-item layout with a ConstraintLayout root, a bullet image and a description text.
 * inflate builds the item from its layout resource, optionally attaches it to a parent, and hands
 * it to bind. bind requires both children and keeps only the description.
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

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TncItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView tncItemDesc;

  public TncItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView tncItemDesc) {
    this.rootView = rootView;
    this.tncItemDesc = tncItemDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncItemBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The bullet must be present or bind throws, but the binding does not store it.
      id = R.id.TncItemBullet;
      AppCompatImageView TncItemBullet = ViewBindings.findChildViewById(rootView, id);
      if (TncItemBullet == null) {
        break missingId;
      }

      id = R.id.tncItemDesc;
      PorterRegularTextView tncItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tncItemDesc == null) {
        break missingId;
      }

      return new TncItemBinding(root, tncItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout parameters be applied
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.offers_tnc_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding's root is the very view that was added
    // to parent.
    return bind(root);
  }
}
