/*
 * Wraps a row layout with an icon and two texts in typed fields, so callers reach those views
 * without looking them up by id. bind builds the object from an inflated root: it finds the three
 * children by id in the order icon, regular title, bold title, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LabourVasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView labourVasIcon;

  @NonNull
  public final PorterRegularTextView labourVasTitle;

  @NonNull
  public final PorterBoldTextView vasTitle;

  public LabourVasBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView labourVasIcon, @NonNull PorterRegularTextView labourVasTitle,
      @NonNull PorterBoldTextView vasTitle) {
    this.rootView = rootView;
    this.labourVasIcon = labourVasIcon;
    this.labourVasTitle = labourVasTitle;
    this.vasTitle = vasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabourVasBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break from any check below skips the return and lands on the error path, where id still
    // holds the id of the lookup that failed.
    missingId: {
      id = AppResources.ViewIds.labourVasIcon;
      AppCompatImageView labourVasIcon = ViewBindings.findChildViewById(rootView, id);
      if (labourVasIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourVasTitle;
      PorterRegularTextView labourVasTitle = ViewBindings.findChildViewById(rootView, id);
      if (labourVasTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vasTitle;
      PorterBoldTextView vasTitle = ViewBindings.findChildViewById(rootView, id);
      if (vasTitle == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new LabourVasBinding((LinearLayout) rootView, labourVasIcon, labourVasTitle, vasTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
