/*
 * Binds a language list item whose root is a CardView. It keeps a background image, the card, the
 * language name, a radio button and a symbol image. inflate creates the item_language layout and
 * then calls bind. bind checks five child ids in order, and itemConstraintlyt must exist but is
 * not kept. The first absent id is reported through a NullPointerException carrying its resource
 * name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundIv;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final PorterRegularTextView languageName;

  @NonNull
  public final RadioButton languageRadio;

  @NonNull
  public final AppCompatImageView languageSymbol;

  public ItemLanguageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView backgroundIv,
      @NonNull CardView card, @NonNull PorterRegularTextView languageName,
      @NonNull RadioButton languageRadio, @NonNull AppCompatImageView languageSymbol) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.card = card;
    this.languageName = languageName;
    this.languageRadio = languageRadio;
    this.languageSymbol = languageSymbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that the parent's layout params apply. The view is then
   * added by hand only when asked. A true attachToParent needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.itemBackground;
      AppCompatImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.itemConstraintlyt;
      // Required to exist, but it is not stored in the binding.
      ConstraintLayout itemConstraintlyt = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintlyt == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a CardView therefore
      // throws ClassCastException before languageNameTxt and the later ids are checked.
      CardView card = (CardView) rootView;

      id = AppResources.ViewIds.languageNameTxt;
      PorterRegularTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.languageRadioBtn;
      RadioButton languageRadio = ViewBindings.findChildViewById(rootView, id);
      if (languageRadio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.languageSymbol;
      AppCompatImageView languageSymbol = ViewBindings.findChildViewById(rootView, id);
      if (languageSymbol == null) {
        break missingId;
      }

      // The first and third constructor arguments are the same CardView.
      return new ItemLanguageBinding((CardView) rootView, backgroundIv, card, languageName,
          languageRadio, languageSymbol);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
