/*
 * Binds a layout whose root is a IxroTroView and exposes three text views, a button and the nested
 * binding of an included screen header. bind finds each child by id and stops at the first one
 * that is absent, throwing a NullPointerException that names its resource. The header view it
 * finds is handed to ScreenHeaderBinding.bind, and the binding is built only after every lookup
 * and that nested bind have returned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds typed references to the children of a IxroTroView layout. Every field is final and
 * set only by the constructor.
 */
public final class IxroTroBinding implements ViewBinding {
  @NonNull
  public final IxroTroView rootView;

  @NonNull
  public final PorterSemiBoldTextView goCashLessText;

  @NonNull
  public final PorterRegularTextView newPaytmWalletText;

  @NonNull
  public final PorterRegularTextView payWithPaytmText;

  @NonNull
  public final PorterRegularButton ixroTroButton;

  /**
   * Holds the nested binding of the included header, not its root view, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final ScreenHeaderBinding screenHeader;

  public IxroTroBinding(@NonNull IxroTroView rootView,
      @NonNull PorterSemiBoldTextView goCashLessText,
      @NonNull PorterRegularTextView newPaytmWalletText,
      @NonNull PorterRegularTextView payWithPaytmText,
      @NonNull PorterRegularButton ixroTroButton, @NonNull ScreenHeaderBinding screenHeader) {
    this.rootView = rootView;
    this.goCashLessText = goCashLessText;
    this.newPaytmWalletText = newPaytmWalletText;
    this.payWithPaytmText = payWithPaytmText;
    this.ixroTroButton = ixroTroButton;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public IxroTroView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxroTroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The lookup order decides which id the error names. If both ixroTroBtn and screenHeader are
    // absent, the button check breaks first, so the message names ixroTroBtn.
    missingId:
    {
      id = R.id.goCashLessTxt;
      PorterSemiBoldTextView goCashLessText = ViewBindings.findChildViewById(rootView, id);
      if (goCashLessText == null) {
        break missingId;
      }

      id = R.id.newPaytmWalletTxt;
      PorterRegularTextView newPaytmWalletText = ViewBindings.findChildViewById(rootView, id);
      if (newPaytmWalletText == null) {
        break missingId;
      }

      id = R.id.payWithPaytmTxt;
      PorterRegularTextView payWithPaytmText = ViewBindings.findChildViewById(rootView, id);
      if (payWithPaytmText == null) {
        break missingId;
      }

      id = R.id.ixroTroBtn;
      PorterRegularButton ixroTroButton = ViewBindings.findChildViewById(rootView, id);
      if (ixroTroButton == null) {
        break missingId;
      }

      // The logo must be present for bind to succeed; a missing logo aborts bind like any other
      // required child.
      id = R.id.paytmLogo;
      AppCompatImageView paytmLogo = ViewBindings.findChildViewById(rootView, id);
      if (paytmLogo == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      // The include's root is fetched as a plain View, since only ScreenHeaderBinding.bind needs
      // its concrete type.
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderBinding binding_screenHeader = ScreenHeaderBinding.bind(screenHeader);

      // The cast runs only after every lookup succeeds, so a root that is not a IxroTroView
      // fails here with ClassCastException.
      return new IxroTroBinding((IxroTroView) rootView, goCashLessText,
          newPaytmWalletText, payWithPaytmText, ixroTroButton, binding_screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
