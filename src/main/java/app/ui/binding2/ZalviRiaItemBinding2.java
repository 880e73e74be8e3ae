/*
 * Binds a ConstraintLayout list item with an image, title and subtitle texts and a RadioButton.
 * inflate creates the item layout and passes the new root to bind, which looks up the four
 * children by id and builds the binding, or throws naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ZalviRiaItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView frequencyQuestionIV;

  @NonNull
  public final PorterRegularTextView frequencyQuestionSubtitleTV;

  @NonNull
  public final PorterSemiBoldTextView frequencyQuestionTitleTV;

  @NonNull
  public final RadioButton zalviRiaRB;

  public ZalviRiaItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frequencyQuestionIV,
      @NonNull PorterRegularTextView frequencyQuestionSubtitleTV,
      @NonNull PorterSemiBoldTextView frequencyQuestionTitleTV,
      @NonNull RadioButton zalviRiaRB) {
    this.rootView = rootView;
    this.frequencyQuestionIV = frequencyQuestionIV;
    this.frequencyQuestionSubtitleTV = frequencyQuestionSubtitleTV;
    this.frequencyQuestionTitleTV = frequencyQuestionTitleTV;
    this.zalviRiaRB = zalviRiaRB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalviRiaItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A break skips the return and leaves id at the view that was not found; with the subtitle
    // missing, for example, only the image lookup has succeeded, and the title and radio button
    // are never searched.
    missingId: {
      id = AppResources.ViewIds.frequencyQuestionIV;
      ImageView frequencyQuestionIV = ViewBindings.findChildViewById(rootView, id);
      if (frequencyQuestionIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.frequencyQuestionSubtitleTV;
      PorterRegularTextView frequencyQuestionSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (frequencyQuestionSubtitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.frequencyQuestionTitleTV;
      PorterSemiBoldTextView frequencyQuestionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (frequencyQuestionTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zalviRiaRB;
      RadioButton zalviRiaRB = ViewBindings.findChildViewById(rootView, id);
      if (zalviRiaRB == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so a root of another type yields
      // ClassCastException rather than the missing-id message.
      return new ZalviRiaItemBinding2((ConstraintLayout) rootView, frequencyQuestionIV,
          frequencyQuestionSubtitleTV, frequencyQuestionTitleTV, zalviRiaRB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true requires a non-null parent, since addView dereferences it.
   */
  @NonNull
  public static ZalviRiaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself while parent still supplies
    // layout params; attaching happens by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.frequency_questions_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, so a missing child throws after the
    // view may already be in parent.
    return bind(root);
  }
}
