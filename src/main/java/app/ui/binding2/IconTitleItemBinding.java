/*
 * Binds a list item in a ConstraintLayout with an icon, a title, a subtitle, and a LinearLayout
 * container that holds a further text view. bind checks the five children in a fixed order under
 * the given root and builds the holder from them; the fields are final once it is constructed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class IconTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  /**
   * The container and viewItemsTv are separate fields. Callers can reach the inner text view
   * directly without walking the container's children.
   */
  @NonNull
  public final LinearLayout viewItems;

  @NonNull
  public final PorterRegularTextView viewItemsTv;

  /**
   * Plain assignment; nothing checks that the views are related, so bind is the normal way to
   * create this.
   */
  public IconTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull PorterRegularTextView subtitleTv,
      @NonNull PorterSemiBoldTextView titleTv, @NonNull LinearLayout viewItems,
      @NonNull PorterRegularTextView viewItemsTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.viewItems = viewItems;
    this.viewItemsTv = viewItemsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Five lookups share this exit. If iconIv and subtitleTv are found but titleTv is not, id
    // still holds titleTv when the block ends, and that name appears in the message.
    missingId: {
      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewItems;
      // The container is typed as a LinearLayout; findChildViewById returns it under that type, so
      // the id must point to a LinearLayout.
      LinearLayout viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewItemsTv;
      PorterRegularTextView viewItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsTv == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new IconTitleItemBinding((ConstraintLayout) rootView, iconIv, subtitleTv, titleTv,
          viewItems, viewItemsTv);
    }
    // Resolves the id that failed to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
