/*
 * Binds a card for a helper service shown as disabled, holding an icon, a title and a subtitle.
 * inflate creates the card from helper_service_disabled_item_lyt and hands it to bind, which finds
 * the three children by id in order and throws on the first absent one. Field names differ from
 * the layout ids: disabledLabourServiceIcon fills icon, disabledLabourServiceSubTitle fills
 * subTitle and disabledLabourServiceTitle fills title.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HelperServiceDisabledItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterRegularTextView subTitle;

  @NonNull
  public final PorterSemiBoldTextView title;

  public HelperServiceDisabledItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icon, @NonNull PorterRegularTextView subTitle,
      @NonNull PorterSemiBoldTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperServiceDisabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the item root itself;
    // when attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(AppResources.Layouts.helper_service_disabled_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelperServiceDisabledItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.disabledLabourServiceIcon;
      AppCompatImageView disabledLabourServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (disabledLabourServiceIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledLabourServiceSubTitle;
      PorterRegularTextView disabledLabourServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledLabourServiceSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disabledLabourServiceTitle;
      // Title and subtitle have different text view classes, so a layout using another view class
      // under either id fails here with ClassCastException rather than with the missing-view
      // message.
      PorterSemiBoldTextView disabledLabourServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledLabourServiceTitle == null) {
        break missingId;
      }

      // The constructor takes icon, subTitle and title in that order, matching the lookup order.
      return new HelperServiceDisabledItemBinding((CardView) rootView, disabledLabourServiceIcon,
          disabledLabourServiceSubTitle, disabledLabourServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
