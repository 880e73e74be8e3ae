/*
 * Binds a ConstraintLayout that holds an input text view and two labels: bind finds the three
 * children by id in order, the constructor keeps them, and getRoot returns the outer layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CartonCountInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cartonCountInputField;

  @NonNull
  public final PorterRegularTextView outOfMaxText;

  @NonNull
  public final PorterRegularTextView titleText;

  public CartonCountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartonCountInputField, @NonNull PorterRegularTextView outOfMaxText,
      @NonNull PorterRegularTextView titleText) {
    this.rootView = rootView;
    this.cartonCountInputField = cartonCountInputField;
    this.outOfMaxText = outOfMaxText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartonCountInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input field is typed only as TextView, so any TextView subclass under this id binds;
      // the other two children must be the narrower text view type declared for them, or the cast
      // throws ClassCastException.
      id = AppResources.ViewIds.cartonCountInputField;
      TextView cartonCountInputField = ViewBindings.findChildViewById(rootView, id);
      if (cartonCountInputField == null) {
        break missingId;
      }

      id = AppResources.ViewIds.outOfMaxTxt;
      PorterRegularTextView outOfMaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (outOfMaxTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The locals outOfMaxTxt and titleTv become the fields outOfMaxText and titleText; the root
      // cast runs last, so a wrong root type shows up only when all three children exist.
      return new CartonCountInputBinding((ConstraintLayout) rootView, cartonCountInputField,
          outOfMaxTxt, titleTv);
    }
    // id still holds the failed lookup here; for example, if only titleTv is absent, the message
    // names titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
