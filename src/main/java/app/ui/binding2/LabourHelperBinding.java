/*
 * Binds a panel under a RelativeLayout root: a frame, a loader, two Lottie animation views, a
 * container, an icon, and title and subtitle texts. bind checks nine child ids in order and throws
 * a NullPointerException naming the first missing one. Eight of the found views go to the
 * constructor, while labourImgContainer is only checked for presence. The root is cast after all
 * checks, and getRoot returns it unchanged.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * ViewBinding for the labour helper view.
 */
public final class LabourHelperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout includeHelperLyt;

  @NonNull
  public final ProgressBar includeLabourLoader;

  /**
   * Two fields share the LottieAnimationView type, so swapping labourAnimView and labourNewIV in a
   * direct constructor call still compiles; bind passes each into its own slot.
   */
  @NonNull
  public final LottieAnimationView labourAnimView;

  @NonNull
  public final LinearLayout labourContainer;

  @NonNull
  public final AppCompatImageView labourIcon;

  @NonNull
  public final LottieAnimationView labourNewIV;

  @NonNull
  public final PorterRegularTextView labourSubtitleTxt;

  @NonNull
  public final PorterRegularTextView labourTitleTxt;

  /**
   * Parameter order matches field order, and the constructor only stores references without
   * validating them.
   */
  public LabourHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout includeHelperLyt, @NonNull ProgressBar includeLabourLoader,
      @NonNull LottieAnimationView labourAnimView, @NonNull LinearLayout labourContainer,
      @NonNull AppCompatImageView labourIcon, @NonNull LottieAnimationView labourNewIV,
      @NonNull PorterRegularTextView labourSubtitleTxt,
      @NonNull PorterRegularTextView labourTitleTxt) {
    this.rootView = rootView;
    this.includeHelperLyt = includeHelperLyt;
    this.includeLabourLoader = includeLabourLoader;
    this.labourAnimView = labourAnimView;
    this.labourContainer = labourContainer;
    this.labourIcon = labourIcon;
    this.labourNewIV = labourNewIV;
    this.labourSubtitleTxt = labourSubtitleTxt;
    this.labourTitleTxt = labourTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabourHelperBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The first failed check ends the block, so a layout lacking both includeHelperLyt and
      // labourIcon reports only includeHelperLyt.
      id = AppResources.id.includeHelperLyt;
      FrameLayout includeHelperLyt = ViewBindings.findChildViewById(rootView, id);
      if (includeHelperLyt == null) {
        break missingId;
      }

      id = AppResources.id.includeLabourLoader;
      ProgressBar includeLabourLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLabourLoader == null) {
        break missingId;
      }

      id = AppResources.id.labourAnimView;
      LottieAnimationView labourAnimView = ViewBindings.findChildViewById(rootView, id);
      if (labourAnimView == null) {
        break missingId;
      }

      id = AppResources.id.labourContainer;
      LinearLayout labourContainer = ViewBindings.findChildViewById(rootView, id);
      if (labourContainer == null) {
        break missingId;
      }

      id = AppResources.id.labourIcon;
      AppCompatImageView labourIcon = ViewBindings.findChildViewById(rootView, id);
      if (labourIcon == null) {
        break missingId;
      }

      // labourImgContainer must exist for bind to succeed, but it is neither stored nor passed on,
      // so callers needing it must look it up themselves.
      id = AppResources.id.labourImgContainer;
      FrameLayout labourImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (labourImgContainer == null) {
        break missingId;
      }

      id = AppResources.id.labourNewIV;
      LottieAnimationView labourNewIV = ViewBindings.findChildViewById(rootView, id);
      if (labourNewIV == null) {
        break missingId;
      }

      id = AppResources.id.labourSubtitleTxt;
      PorterRegularTextView labourSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (labourSubtitleTxt == null) {
        break missingId;
      }

      id = AppResources.id.labourTitleTxt;
      PorterRegularTextView labourTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (labourTitleTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine checks pass; a root of another class
      // throws ClassCastException at this point.
      return new LabourHelperBinding((RelativeLayout) rootView, includeHelperLyt,
          includeLabourLoader, labourAnimView, labourContainer, labourIcon, labourNewIV,
          labourSubtitleTxt, labourTitleTxt);
    }
    // getResourceName builds the message from the id; an id with no resource entry would make
    // getResourceName throw instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
