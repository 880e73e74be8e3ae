/*
 * Binds a sub-details block: an icon, a RecyclerView list and a bold title over a ConstraintLayout
 * root. bind resolves the three children in order and builds the holder, or throws naming the
 * first absent ID. This class only stores the RecyclerView and sets no adapter or layout manager
 * on it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class SubDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView subDetailsList;

  @NonNull
  public final PorterBoldTextView titleText;

  public SubDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView subDetailsList,
      @NonNull PorterBoldTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subDetailsList = subDetailsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDetailsBinding bind(@NonNull View rootView) {
    // Each ID is written to id before its lookup, so a break reports the child that was just
    // searched for.
    int id;
    missingId: {
      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subDetailsRv;
      RecyclerView subDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed.
      return new SubDetailsBinding((ConstraintLayout) rootView, iconImage, subDetailsList,
          titleText);
    }
    // For example, if iconIv is found but subDetailsRv is not, id holds subDetailsRv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
