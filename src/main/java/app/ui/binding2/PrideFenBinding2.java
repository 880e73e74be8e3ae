/*
 * Gives typed access to a credits panel whose root is a RelativeLayout: a ProgressBar, a balance
 * text, a button and a heading text. inflate creates the layout without attaching, optionally adds
 * it to parent, then calls bind. bind resolves the four children in a fixed order and either
 * builds the binding or throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PrideFenBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PorterRegularTextView creditBalance;

  @NonNull
  public final PorterRegularButton creditButton;

  @NonNull
  public final PorterSemiBoldTextView creditsText;

  public PrideFenBinding2(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PorterRegularTextView creditBalance,
      @NonNull PorterRegularButton creditButton, @NonNull PorterSemiBoldTextView creditsText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.creditBalance = creditBalance;
    this.creditButton = creditButton;
    this.creditsText = creditsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrideFenBinding2 bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id keeping the value that failed.
    int id;
    missingId: {
      id = R.id.porter_balance_progressBar;
      // findChildViewById returns whatever type the assignment asks for, so a widget other than
      // ProgressBar under this id throws ClassCastException here instead of reaching the null
      // check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.porterCreditBalance;
      PorterRegularTextView creditBalance = ViewBindings.findChildViewById(rootView, id);
      if (creditBalance == null) {
        break missingId;
      }

      id = R.id.porterCreditButton;
      PorterRegularButton creditButton = ViewBindings.findChildViewById(rootView, id);
      if (creditButton == null) {
        break missingId;
      }

      id = R.id.prideFenTxt;
      PorterSemiBoldTextView creditsText = ViewBindings.findChildViewById(rootView, id);
      if (creditsText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four children exist; any other root type
      // fails here.
      return new PrideFenBinding2((RelativeLayout) rootView, progressBar, creditBalance,
          creditButton, creditsText);
    }
    // Example: if the progress bar and balance text are found but the button is not, id holds the
    // button's id and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrideFenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which is what bind needs; parent
    // still provides layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.porter_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
