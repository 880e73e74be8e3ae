/*
 * Wraps a view tree whose root is itself a CheckExistsView and exposes typed references to its
 * text, input, spinner, button and group children. bind is the only factory. It looks up each
 * required child beneath the root in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name. The layout must already be inflated when bind is called.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CheckExistsBinding implements ViewBinding {

  @NonNull
  public final CheckExistsView root;

  @NonNull
  public final PorterRegularTextView consentText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * A ConstraintLayout Group holds no children itself; it sets visibility and elevation on the
   * views it references.
   */
  @NonNull
  public final Group loginAndTncGroup;

  @NonNull
  public final PorterSemiBoldButton loginButton;

  @NonNull
  public final PorterRegularEditText mobileNumberInput;

  /**
   * Holds the same object as root, since bind casts the one rootView for both.
   */
  @NonNull
  public final CheckExistsView checkExistsView;

  @NonNull
  public final PorterRegularTextView subtitleText;

  @NonNull
  public final PorterBoldTextView titleText;

  @Override
  @NonNull
  public CheckExistsView getRoot() {
    return root;
  }

  public CheckExistsBinding(@NonNull CheckExistsView root,
        @NonNull PorterRegularTextView consentText, @NonNull ConstraintLayout contentLayout,
      @NonNull Spinner countrySpinner,
      @NonNull Group loginAndTncGroup,
      @NonNull PorterSemiBoldButton loginButton,
      @NonNull PorterRegularEditText mobileNumberInput, @NonNull CheckExistsView checkExistsView,
        @NonNull PorterRegularTextView subtitleText, @NonNull PorterBoldTextView titleText) {
    this.root = root;
    this.consentText = consentText;
    this.contentLayout = contentLayout;
    this.countrySpinner = countrySpinner;
    this.loginAndTncGroup = loginAndTncGroup;
    this.loginButton = loginButton;
    this.mobileNumberInput = mobileNumberInput;
    this.checkExistsView = checkExistsView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CheckExistsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported with its ID below.
    int id;
    missingId: {
      // The first lookup that returns null decides the message. For example, with consentTxt
      // present and contentLyt absent, id holds contentLyt when the block is left and the later
      // IDs are never tried.
      id = AppResources.ViewIds.consentTxt;
      PorterRegularTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loginAndTncView;
      Group loginAndTncGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginAndTncGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loginBtn;
      PorterSemiBoldButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileNumberET;
      PorterRegularEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      // The logo must exist beneath the root. It is then handed to AppCompatImageBinding.bind, and
      // no field of this class holds it.
      id = AppResources.ViewIds.porterLogo;
      View porterLogo = ViewBindings.findChildViewById(rootView, id);
      if (porterLogo == null) {
        break missingId;
      }
      AppCompatImageBinding.bind(porterLogo);

      // This cast runs before the subtitle and title lookups. A root of another type therefore
      // throws ClassCastException even when those views are also missing.
      CheckExistsView checkExistsView = (CheckExistsView) rootView;

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast here repeats the one above on the same rootView, so root and checkExistsView end
      // up as one reference.
      return new CheckExistsBinding((CheckExistsView) rootView, consentText, contentLayout,
          countrySpinner, loginAndTncGroup, loginButton, mobileNumberInput, checkExistsView,
          subtitleText, titleText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
