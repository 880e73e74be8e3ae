/*
 * Binds the registration screen, whose root is a RegisterView, exposing its name, email and
 * referral inputs, survey spinner, sign-up and change-number controls and two nested bindings.
 * bind has to be given an already inflated root. It looks up every required child in a fixed
 * order, hands two included layouts to their own bind methods, and throws on the first absent id.
 * The constructor runs only if every lookup succeeds, so a RegisterBinding never holds a partial
 * set of views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.loggedout.register.RegisterView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RegisterBinding implements ViewBinding {
  /**
   * The screen's root, typed as RegisterView because bind casts the passed view to that class.
   */
  @NonNull
  public final RegisterView rootView;

  @NonNull
  public final PorterSemiBoldTextView changeNumberBtn;

  @NonNull
  public final PorterRegularEditText emailIdET;

  @NonNull
  public final TextInputLayout emailIdInputLayout;

  @NonNull
  public final PorterRegularEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  /**
   * Nested binding for the layout found under id frequencyOptionsLyt rather than a plain view;
   * that layout's own children are reached through it.
   */
  @NonNull
  public final ZalviRiaBinding frequencyOptions;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupSpinner;

  @NonNull
  public final PorterSemiBoldTextView haveReferralCode;

  /**
   * haveReferralCode and haveReferralCodeV2 are two distinct views with separate ids, and bind
   * requires both.
   */
  @NonNull
  public final PorterSemiBoldTextView haveReferralCodeV2;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final PorterRegularEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final PorterRegularTextView mobileNumberTxt;

  @NonNull
  public final PorterRegularTextView otpVerificationMessage;

  @NonNull
  public final ConstraintLayout referralCodeContainer;

  @NonNull
  public final PorterRegularEditText referralCodeET;

  @NonNull
  public final TextInputLayout referralCodeTextInputLyt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PorterRegularButton signUpBtn;

  @NonNull
  public final PorterRegularTextView surveyLabel;

  @NonNull
  public final Spinner surveySpinner;

  @NonNull
  public final PorterRegularTextView surveySpinnerErrorText;

  /**
   * Nested binding for the layout found under id whatsAppConsentLayout.
   */
  @NonNull
  public final WhatsAppConsentBinding whatsAppConsent;

  /**
   * Takes every view already resolved; bind passes the two nested bindings here instead of their
   * root views.
   */
  public RegisterBinding(@NonNull RegisterView rootView,
      @NonNull PorterSemiBoldTextView changeNumberBtn,
      @NonNull PorterRegularEditText emailIdET, @NonNull TextInputLayout emailIdInputLayout,
      @NonNull PorterRegularEditText firstNameET, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull ZalviRiaBinding frequencyOptions, @NonNull Group groupSpinner,
      @NonNull PorterSemiBoldTextView haveReferralCode,
      @NonNull PorterSemiBoldTextView haveReferralCodeV2, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull PorterRegularEditText lastNameET, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull PorterRegularTextView mobileNumberTxt,
      @NonNull PorterRegularTextView otpVerificationMessage,
      @NonNull ConstraintLayout referralCodeContainer, @NonNull PorterRegularEditText referralCodeET,
      @NonNull TextInputLayout referralCodeTextInputLyt, @NonNull ScrollView scrollView,
      @NonNull PorterRegularButton signUpBtn, @NonNull PorterRegularTextView surveyLabel,
      @NonNull Spinner surveySpinner, @NonNull PorterRegularTextView surveySpinnerErrorText,
      @NonNull WhatsAppConsentBinding whatsAppConsent) {
    this.rootView = rootView;
    this.changeNumberBtn = changeNumberBtn;
    this.emailIdET = emailIdET;
    this.emailIdInputLayout = emailIdInputLayout;
    this.firstNameET = firstNameET;
    this.firstNameInputLayout = firstNameInputLayout;
    this.frequencyOptions = frequencyOptions;
    this.groupSpinner = groupSpinner;
    this.haveReferralCode = haveReferralCode;
    this.haveReferralCodeV2 = haveReferralCodeV2;
    this.ivCountryFlag = ivCountryFlag;
    this.lastNameET = lastNameET;
    this.lastNameInputLayout = lastNameInputLayout;
    this.mobileNumberTxt = mobileNumberTxt;
    this.otpVerificationMessage = otpVerificationMessage;
    this.referralCodeContainer = referralCodeContainer;
    this.referralCodeET = referralCodeET;
    this.referralCodeTextInputLyt = referralCodeTextInputLyt;
    this.scrollView = scrollView;
    this.signUpBtn = signUpBtn;
    this.surveyLabel = surveyLabel;
    this.surveySpinner = surveySpinner;
    this.surveySpinnerErrorText = surveySpinnerErrorText;
    this.whatsAppConsent = whatsAppConsent;
  }

  @Override
  @NonNull
  public RegisterView getRoot() {
    // Returns the RegisterView cast in bind, so callers get the concrete type without casting.
    return rootView;
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it holds the id that was not found,
    // which the throw below turns into a resource name.
    int id;
    missingId: {
      id = R.id.changeNumberBtn;
      // Lookups run in this order and the first absent id ends the search, so other missing views
      // are not reported in the same exception.
      PorterSemiBoldTextView changeNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberBtn == null) {
        break missingId;
      }

      id = R.id.emailIdET;
      PorterRegularEditText emailIdET = ViewBindings.findChildViewById(rootView, id);
      if (emailIdET == null) {
        break missingId;
      }

      id = R.id.emailIdInputLayout;
      TextInputLayout emailIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailIdInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      PorterRegularEditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.frequencyOptionsLyt;
      // The included layout is fetched as a plain View and its existence checked here before
      // ZalviRiaBinding.bind resolves the children inside it.
      View frequencyOptions = ViewBindings.findChildViewById(rootView, id);
      if (frequencyOptions == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside ZalviRiaBinding.bind, not in
      // this method.
      ZalviRiaBinding binding_frequencyOptions = ZalviRiaBinding.bind(frequencyOptions);

      id = R.id.groupSpinner;
      Group groupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (groupSpinner == null) {
        break missingId;
      }

      id = R.id.haveReferralCode;
      PorterSemiBoldTextView haveReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (haveReferralCode == null) {
        break missingId;
      }

      id = R.id.haveReferralCodeV2;
      PorterSemiBoldTextView haveReferralCodeV2 = ViewBindings.findChildViewById(rootView, id);
      if (haveReferralCodeV2 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include view must exist and is passed to AppCompatImageBinding.bind, but neither it
      // nor that binding is stored in a field.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppCompatImageBinding.bind(include);

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      PorterRegularEditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberTxt;
      PorterRegularTextView mobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTxt == null) {
        break missingId;
      }

      // The resource id here is otpVerificationMesage while the field it fills is
      // otpVerificationMessage.
      id = R.id.otpVerificationMesage;
      PorterRegularTextView otpVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationMessage == null) {
        break missingId;
      }

      id = R.id.referralCodeContainer;
      ConstraintLayout referralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeContainer == null) {
        break missingId;
      }

      id = R.id.referralCodeET;
      PorterRegularEditText referralCodeET = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeET == null) {
        break missingId;
      }

      id = R.id.referralCodeTextInputLyt;
      TextInputLayout referralCodeTextInputLyt = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTextInputLyt == null) {
        break missingId;
      }

      // The root is cast to RegisterView only after the earlier lookups, so a missing view among
      // them throws NullPointerException before a wrongly typed root can throw ClassCastException.
      RegisterView rootView_ = (RegisterView) rootView;

      id = R.id.scrollView;
      // The ScrollView is found among the root's children, so it is a separate view from the
      // RegisterView root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      PorterRegularButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.surveyLabel;
      PorterRegularTextView surveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyLabel == null) {
        break missingId;
      }

      id = R.id.surveySpinner;
      Spinner surveySpinner = ViewBindings.findChildViewById(rootView, id);
      if (surveySpinner == null) {
        break missingId;
      }

      id = R.id.surveySpinnerErrorText;
      PorterRegularTextView surveySpinnerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (surveySpinnerErrorText == null) {
        break missingId;
      }

      id = R.id.whatsAppConsentLayout;
      // Like the frequency options, this included layout is checked here and then bound by
      // WhatsAppConsentBinding.bind, whose result becomes the whatsAppConsent field.
      View whatsAppConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppConsentLayout == null) {
        break missingId;
      }
      WhatsAppConsentBinding binding_whatsAppConsent = WhatsAppConsentBinding.bind(whatsAppConsentLayout);

      // Several constructor parameters share a type, such as the four PorterRegularEditText
      // inputs, so a swapped argument here would compile yet point a field at the wrong view.
      return new RegisterBinding(rootView_, changeNumberBtn, emailIdET, emailIdInputLayout,
          firstNameET, firstNameInputLayout, binding_frequencyOptions, groupSpinner, haveReferralCode,
          haveReferralCodeV2, ivCountryFlag, lastNameET, lastNameInputLayout, mobileNumberTxt,
          otpVerificationMessage, referralCodeContainer, referralCodeET, referralCodeTextInputLyt,
          scrollView, signUpBtn, surveyLabel, surveySpinner, surveySpinnerErrorText,
          binding_whatsAppConsent);
    }
    // For example, if signUpBtn is absent, the NullPointerException message ends with
    // package:id/signUpBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
