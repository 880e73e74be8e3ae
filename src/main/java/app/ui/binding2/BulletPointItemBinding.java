/*
 * Gives typed access to a bullet-point row layout whose one required child is a text view. Callers
 * either bind a view that already exists, or call inflate, which builds the row, optionally
 * attaches it to a parent, and then binds it. Both routes end in bind, so a row without the text
 * view fails with an exception right away instead of producing a half-filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BulletPointItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView bulletText;

  public BulletPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView bulletText) {
    this.rootView = rootView;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletPointItemBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.tvBulletText;
    PorterRegularTextView bulletText = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById searches only below the given root. A null result means the layout lacks
    // the id, and it becomes an exception whose message names the resource entry.
    if (bulletText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new BulletPointItemBinding((LinearLayout) rootView, bulletText);
  }

  @NonNull
  public static BulletPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the inflated row itself while still using
    // the parent's layout params. The row is added by hand afterwards, so bind always receives the
    // row and not the parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
