/*
 * Binds the loader_service_disabled_item_lyt layout: a ConstraintLayout root with a divider, a
 * title and a subtitle. bind requires four children, keeps three of them as fields, and throws on
 * the first one it cannot find. inflate creates the layout and then delegates to bind, so both
 * paths apply the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DisabledLoaderServiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View disabledLoaderServiceDivider;

  @NonNull
  public final PorterRegularTextView disabledLoaderServiceSubTitle;

  @NonNull
  public final PorterSemiBoldTextView disabledLoaderServiceTitle;

  public DisabledLoaderServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledLoaderServiceDivider,
      @NonNull PorterRegularTextView disabledLoaderServiceSubTitle,
      @NonNull PorterSemiBoldTextView disabledLoaderServiceTitle) {
    this.rootView = rootView;
    this.disabledLoaderServiceDivider = disabledLoaderServiceDivider;
    this.disabledLoaderServiceSubTitle = disabledLoaderServiceSubTitle;
    this.disabledLoaderServiceTitle = disabledLoaderServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledLoaderServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is divider, subtitle, title, radio button. If both the title and the radio button
    // are absent, the title check breaks first and the message names the title.
    missingId: {
      id = AppResources.ViewIds.disabledLoaderServiceDivider;
      View disabledLoaderServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (disabledLoaderServiceDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledLoaderServiceSubTitle;
      PorterRegularTextView disabledLoaderServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledLoaderServiceSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledLoaderServiceTitle;
      PorterSemiBoldTextView disabledLoaderServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledLoaderServiceTitle == null) {
        break missingId;
      }

      // This lookup only gates success: a layout without this radio button makes bind throw even
      // when the other three views exist.
      id = AppResources.ViewIds.labourServiceRB;
      RadioButton labourServiceRB = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceRB == null) {
        break missingId;
      }

      return new DisabledLoaderServiceItemBinding((ConstraintLayout) rootView,
          disabledLoaderServiceDivider, disabledLoaderServiceSubTitle, disabledLoaderServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DisabledLoaderServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params without attaching. attachToParent true then
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.loader_service_disabled_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
