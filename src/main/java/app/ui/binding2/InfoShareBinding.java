/*
 * Binds a LinearLayout root to a header (back button, title, subtitle) and two rows, an info row
 * and a share row, each with a container, text and image. bind searches nine child IDs in a fixed
 * order and throws a NullPointerException naming the first one absent. When all are found, it
 * passes eight of them plus the root to the constructor. The backButton field is found under the
 * back_btn ID, so the field and ID names differ.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class InfoShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final PorterSemiBoldTextView headerSubTitle;

  @NonNull
  public final PorterSemiBoldTextView headerTitle;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final PorterSemiBoldTextView infoText;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final PorterSemiBoldTextView shareText;

  public InfoShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull PorterSemiBoldTextView headerSubTitle,
      @NonNull PorterSemiBoldTextView headerTitle, @NonNull LinearLayout infoContainer,
      @NonNull PorterSemiBoldTextView infoText, @NonNull LinearLayout shareContainer,
      @NonNull AppCompatImageView shareImage, @NonNull PorterSemiBoldTextView shareText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
    this.infoContainer = infoContainer;
    this.infoText = infoText;
    this.shareContainer = shareContainer;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names back_btn
      // first, then headerSubTitle, and so on down the list.
      id = R.id.back_btn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerSubTitle;
      PorterSemiBoldTextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      PorterSemiBoldTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // infoImage must exist for bind to succeed but gets no field; only the share row keeps its
      // image view.
      id = R.id.infoImage;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      PorterSemiBoldTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast here, after six lookups pass and before the share views are searched. A
      // wrong root type with a complete info row therefore throws ClassCastException at this
      // point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareImage;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareText;
      PorterSemiBoldTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // root is the same object as rootView, typed as LinearLayout for the constructor and
      // getRoot.
      return new InfoShareBinding(root, backButton, headerSubTitle, headerTitle, infoContainer,
          infoText, shareContainer, shareImage, shareText);
    }
    // Reached only when a break fires; the name comes from id as it stood at that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
