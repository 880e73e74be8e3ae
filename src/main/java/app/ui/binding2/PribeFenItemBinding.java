/*
 * Binds an item row built on a ConstraintLayout, exposing a description, an icon, a title, a
 * SwitchCompat, a separate switch-button view and a nested CartonCountInputBinding for the
 * retain-cartons input. bind checks six child ids in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. Only when all six are found does
 * it cast the root and call the constructor. The class offers no inflate, so callers pass a view
 * that was inflated elsewhere.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PribeFenItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final CartonCountInputBinding editRetainCartons;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SwitchCompat pribeFenSwitch;

  @NonNull
  public final View pribeFenSwitchButton;

  @NonNull
  public final PorterSemiBoldTextView title;

  public PribeFenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView description,
      @NonNull CartonCountInputBinding editRetainCartons, @NonNull AppCompatImageView icon,
      @NonNull SwitchCompat pribeFenSwitch, @NonNull View pribeFenSwitchButton,
      @NonNull PorterSemiBoldTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.editRetainCartons = editRetainCartons;
    this.icon = icon;
    this.pribeFenSwitch = pribeFenSwitch;
    this.pribeFenSwitchButton = pribeFenSwitchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PribeFenItemBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so on any break id identifies exactly the first absent view
    // and no later id is ever tried.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editRetainCartonsLayout;
      // Fetched as a plain View because it is handed whole to CartonCountInputBinding.bind, which
      // resolves its own children under this view rather than under the item root.
      View editRetainCartons = ViewBindings.findChildViewById(rootView, id);
      if (editRetainCartons == null) {
        break missingId;
      }
      // The nested bind runs before the icon, switch and title lookups, so anything it throws
      // surfaces ahead of a missing view further down this method.
      CartonCountInputBinding binding__editRetainCartons = CartonCountInputBinding.bind(editRetainCartons);

      id = R.id.iconIv;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pribeFenSwitch;
      SwitchCompat pribeFenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pribeFenSwitch == null) {
        break missingId;
      }

      // pribeFenSwitchButton is bound as a plain View, so any view type with this id satisfies
      // it.
      id = R.id.pribeFenSwitchButton;
      View pribeFenSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (pribeFenSwitchButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last; a root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new PribeFenItemBinding((ConstraintLayout) rootView, description,
          binding__editRetainCartons, icon, pribeFenSwitch, pribeFenSwitchButton, title);
    }
    // Reached only through a break. Example: if descriptionTv is found but editRetainCartonsLayout
    // is not, id still holds editRetainCartonsLayout, and getResourceName turns it into a full
    // name such as package:id/editRetainCartonsLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
