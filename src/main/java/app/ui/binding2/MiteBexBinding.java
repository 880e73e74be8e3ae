/*
 * Binds a MiteBexView root to its add-money container, balance progress bar, two balance texts and
 * a nested header binding. bind looks up five child ids in order. For the header id it takes the
 * found view as a plain View and wraps it with MenuHeaderBinding.bind. The header's inner views
 * are therefore reached through profileHeader rather than as direct fields here. The first absent
 * id ends binding with a NullPointerException naming that id's resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MiteBexBinding implements ViewBinding {
  @NonNull
  public final MiteBexView rootView;

  @NonNull
  public final LinearLayout addMoneyContainer;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final PorterSemiBoldTextView balanceText;

  @NonNull
  public final PorterRegularTextView balanceTitleText;

  /**
   * Nested binding built from the view with id miteBexHeader. The views inside it belong to that
   * binding's own fields.
   */
  @NonNull
  public final MenuHeaderBinding profileHeader;

  public MiteBexBinding(@NonNull MiteBexView rootView,
      @NonNull LinearLayout addMoneyContainer, @NonNull ProgressBar balanceProgressBar,
      @NonNull PorterSemiBoldTextView balanceText, @NonNull PorterRegularTextView balanceTitleText,
      @NonNull MenuHeaderBinding profileHeader) {
    this.rootView = rootView;
    this.addMoneyContainer = addMoneyContainer;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceText = balanceText;
    this.balanceTitleText = balanceTitleText;
    this.profileHeader = profileHeader;
  }

  @Override
  @NonNull
  public MiteBexView getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id is reported. A layout missing both balanceTV and miteBexHeader
   * reports balanceTV, and MenuHeaderBinding.bind is never reached.
   */
  @NonNull
  public static MiteBexBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.addMoneyContainer;
      LinearLayout addMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceProgressbar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceTV;
      PorterSemiBoldTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balanceTitle;
      PorterRegularTextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.miteBexHeader;
      // The header is fetched as a plain View and gets its typed fields only through the nested
      // binding. Its null check runs first, so MenuHeaderBinding.bind never receives null.
      View miteBexHeader = ViewBindings.findChildViewById(rootView, id);
      if (miteBexHeader == null) {
        break missingId;
      }
      MenuHeaderBinding profileHeader = MenuHeaderBinding.bind(miteBexHeader);

      // The cast comes last. A root that is not a MiteBexView throws ClassCastException after
      // all lookups have passed.
      return new MiteBexBinding((MiteBexView) rootView, addMoneyContainer,
          balanceProgressBar, balanceText, balanceTitleText, profileHeader);
    }
    // The failed id is turned into its package:type/entry resource name before it goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
