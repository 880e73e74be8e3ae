/*
 * Binds a wallet layout whose RelativeLayout root holds a balance text, a new-account message, a
 * button and a progress bar. inflate builds the view tree and delegates to bind. bind fetches each
 * child by ID in a fixed order and throws, naming the first absent ID, if any lookup returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PaytmWalletBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView paytmBalance;

  @NonNull
  public final PorterRegularTextView paytmNewAccountMsg;

  @NonNull
  public final PorterRegularButton paytmWalletButton;

  @NonNull
  public final ProgressBar paytmWalletProgressBar;

  public PaytmWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView paytmBalance,
      @NonNull PorterRegularTextView paytmNewAccountMsg,
      @NonNull PorterRegularButton paytmWalletButton,
      @NonNull ProgressBar paytmWalletProgressBar) {
    this.rootView = rootView;
    this.paytmBalance = paytmBalance;
    this.paytmNewAccountMsg = paytmNewAccountMsg;
    this.paytmWalletButton = paytmWalletButton;
    this.paytmWalletProgressBar = paytmWalletProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytmWalletBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress out of the labeled block, so the exception message
    // names the view that failed.
    int id;
    missingId: {
      id = AppResources.ViewIds.paytmBalance;
      PorterRegularTextView paytmBalance = ViewBindings.findChildViewById(rootView, id);
      if (paytmBalance == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmNewAccountMsg;
      PorterRegularTextView paytmNewAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (paytmNewAccountMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletButton;
      // This assignment casts the generic lookup to PorterRegularButton. A view with this ID but
      // of another class throws ClassCastException rather than breaking out.
      PorterRegularButton paytmWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletProgressBar;
      ProgressBar paytmWalletProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletProgressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new PaytmWalletBinding((RelativeLayout) rootView, paytmBalance, paytmNewAccountMsg,
          paytmWalletButton, paytmWalletProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaytmWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout parameters. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.paytm_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
