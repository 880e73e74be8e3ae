/*
 * Gives typed access to a business-account row whose root is a LinearLayout: an icon, a title, a
 * name, and a status area with its text and an error text. bind resolves six ids in a fixed order,
 * stores every view it finds, and throws on the first one that is absent. The constructor just
 * copies its arguments into final fields. Callers pass an already inflated root to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterItalicTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BusinessAccountBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterItalicTextView errorTxt;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterRegularTextView nameTxt;

  /**
   * Found by its own id, separately from statusTxt; bind does not check that the text sits inside
   * this layout.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final PorterSemiBoldTextView statusTxt;

  @NonNull
  public final PorterRegularTextView titleTxt;

  public BusinessAccountBinding3(@NonNull LinearLayout rootView,
      @NonNull PorterItalicTextView errorTxt, @NonNull AppCompatImageView icon,
      @NonNull PorterRegularTextView nameTxt, @NonNull LinearLayout statusLayout,
      @NonNull PorterSemiBoldTextView statusTxt, @NonNull PorterRegularTextView titleTxt) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.icon = icon;
    this.nameTxt = nameTxt;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessAccountBinding3 bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block; reordering them changes which
      // id an error reports when several are missing.
      id = AppResources.ViewIds.businessAccountErrorTxt;
      PorterItalicTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccountIV;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccountNameTxt;
      PorterRegularTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccountStatusLyt;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccountStatusTxt;
      PorterSemiBoldTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.businessAccountTitleTxt;
      PorterRegularTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // even after all six views were found.
      return new BusinessAccountBinding3((LinearLayout) rootView, errorTxt, icon, nameTxt,
          statusLayout, statusTxt, titleTxt);
    }
    // getResourceName yields the package:type/entry form of the missing id, and it throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
