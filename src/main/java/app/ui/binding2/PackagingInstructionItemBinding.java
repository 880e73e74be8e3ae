/*
 * Binds a list item layout whose root is a ConstraintLayout and exposes that root and one text
 * view. inflate creates the view tree from packaging_instruction_item_lyt and passes it to bind.
 * bind checks the required child ids in order and throws a NullPointerException naming the first
 * one missing.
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

public final class PackagingInstructionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterRegularTextView titleTv;

  public PackagingInstructionItemBinding(@NonNull ConstraintLayout root,
      @NonNull PorterRegularTextView titleTv) {
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PackagingInstructionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the code that reports id.
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      PorterRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type gives a
      // ClassCastException, not a missing-id error.
      return new PackagingInstructionItemBinding((ConstraintLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PackagingInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself rather than parent, which is
    // the view bind has to cast and search; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.packaging_instruction_item_lyt, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but with attachToParent true a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }
}
