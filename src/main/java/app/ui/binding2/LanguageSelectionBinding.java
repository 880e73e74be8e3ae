/*
 * Gathers a button, two text views, a RecyclerView, a Spinner and a further text view from below
 * the root into one holder. bind looks up the six ids in a fixed order and passes every found view
 * to the constructor, so no looked-up view is dropped. getRoot returns the cast root so the holder
 * can be used wherever a ViewBinding is expected.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * The root is an BrivoZoView, so this binding only fits layouts with that view as the
 * top element. Every field is non-null after bind.
 */
public final class LanguageSelectionBinding implements ViewBinding {
  @NonNull
  public final BrivoZoView rootView;

  @NonNull
  public final PorterRegularButton btnContinue;

  @NonNull
  public final PorterRegularTextView chooseLanguageSubtitleText;

  @NonNull
  public final PorterBoldTextView chooseLanguageTitleText;

  @NonNull
  public final RecyclerView languageSelectionRv;

  @NonNull
  public final Spinner selectCountrySpinner;

  @NonNull
  public final PorterRegularTextView updateCountryText;

  /**
   * Stores the arguments as given, with no validation. Only bind checks that the views exist, so
   * direct callers must keep that rule themselves.
   */
  public LanguageSelectionBinding(@NonNull BrivoZoView rootView,
      @NonNull PorterRegularButton btnContinue, @NonNull PorterRegularTextView chooseLanguageSubtitleText,
      @NonNull PorterBoldTextView chooseLanguageTitleText, @NonNull RecyclerView languageSelectionRv,
      @NonNull Spinner selectCountrySpinner,
      @NonNull PorterRegularTextView updateCountryText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chooseLanguageSubtitleText = chooseLanguageSubtitleText;
    this.chooseLanguageTitleText = chooseLanguageTitleText;
    this.languageSelectionRv = languageSelectionRv;
    this.selectCountrySpinner = selectCountrySpinner;
    this.updateCountryText = updateCountryText;
  }

  @Override
  @NonNull
  public BrivoZoView getRoot() {
    return rootView;
  }

  /**
   * The typed locals cast the generic lookup result on assignment. If selectCountrySpinner's id
   * points at a view of another class, bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order matters only for the error message, because the first absent id stops the
      // search. If btnContinue and updateCountryText are both missing, only btnContinue is
      // reported.
      id = AppResources.ViewIds.btnContinue;
      PorterRegularButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chooseLanguageSubtitleText;
      PorterRegularTextView chooseLanguageSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageSubtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chooseLanguageTitleText;
      PorterBoldTextView chooseLanguageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.languageSelectionRv;
      // The RecyclerView and Spinner are stored exactly as found. This method sets no adapter,
      // data or listener on any view.
      RecyclerView languageSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectCountrySpinner;
      Spinner selectCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySpinner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateCountryText;
      PorterRegularTextView updateCountryText = ViewBindings.findChildViewById(rootView, id);
      if (updateCountryText == null) {
        break missingId;
      }

      // The cast to BrivoZoView happens last, so a wrong root class is detected only after every
      // child id has been found.
      return new LanguageSelectionBinding((BrivoZoView) rootView, btnContinue,
          chooseLanguageSubtitleText, chooseLanguageTitleText, languageSelectionRv,
          selectCountrySpinner, updateCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
