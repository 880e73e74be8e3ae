/*
 * Renders a registration form from a RegisterVM and exposes the user's input as flows for a
 * presenter to collect. render rebuilds the survey spinner only when the question model changes,
 * keeping the previous model in lastViewModel, and redraws hints, texts, errors, referral and
 * consent state on every call. Spinner selections travel through a channel, spinner taps through a
 * shared flow, and frequency option clicks come from the adapter's click stream. onFinishInflate
 * must run before render, because it sets the activity and the frequency options adapter that
 * render uses.
 */
package com.zenrevan.android.customerapp.loggedout.register

import app.action2.ActionWithAttributes
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.activity.BaseRibActivity
import app.recycler.BaseFrameLayout
import app.ui.checkbox.checkedChanges
import app.ui.colors.parse
import app.country2.Country2
import app.ui.binding2.RegisterBinding
import app.ui.textchanges.textChanges
import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import register.vm.RegisterFormView
import register.vm.RegisterVM
import app.callbacks2.FrequencyQuestionAdapter
import app.callbacks2.SurveyAnswerAdapter
import res.R
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.insets.clicksWithAttributes
import app.insets.setTextWithVisibility
import app.ui.text.KeyboardState
import app.ui.text.keyboardVisibilityStream
import app.ui.text.setVisibility
import app.ui.text.updateText
import app.ui.text.visibility

@StabilityInferred(parameters = 0)
@SuppressLint("ClickableViewAccessibility")
class RegisterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RegisterBinding>(context, attrs, defStyle, RegisterBinding::bind), RegisterFormView {

  /**
   * Taken from the view's context in onFinishInflate; the cast throws ClassCastException if that
   * context is not a BaseRibActivity.
   */
  private lateinit var activity: BaseRibActivity
  /**
   * The model from the previous render, null until the first one; render compares against it to
   * decide whether the spinner must be rebuilt.
   */
  private var lastViewModel: RegisterVM? = null

  /**
   * Assigned in onFinishInflate; belteTiaSelected() called before inflation finishes throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var frequencyOptionsAdapter: FrequencyQuestionAdapter
  private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
  /**
   * True only when the question has options and showFrequencyOptions is set; the keyboard
   * collector reads it on each keyboard change.
   */
  private var hasFrequencyOptions = false

  /**
   * A rendezvous channel created with default capacity: each send waits until the collector takes
   * the value.
   */
  private val selectedOptionChannel: Channel<Int> = Channel()
  private val resetSelectionFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()
  private val belteTiaFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

  override fun onFinishInflate() {
    super.onFinishInflate()
    activity = context as BaseRibActivity

    binding.surveySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // send may suspend until a collector is ready, so it runs in a coroutine instead of
        // blocking the listener callback.
        launch { selectedOptionChannel.send(position) }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        // trySend never suspends; if no collector is waiting at that moment, this 0 is dropped.
        selectedOptionChannel.trySend(0)
      }
    }

    // Emits once per finished touch, on ACTION_UP, and ignores down and move events.
    binding.surveySpinner.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) belteTiaFlow.tryEmit(Unit)
      // The event is never consumed, so the spinner's own touch handling still runs.
      false
    }

    // Keeps collecting for as long as the launching scope lives, so the form scrolls each time the
    // keyboard opens.
    launch { KeyboardVisibilityWatcher().invoke() }

    frequencyOptionsAdapter = FrequencyQuestionAdapter(context)
    with(binding.frequencyOptions) {
      zalviRiaList.adapter = frequencyOptionsAdapter
      zalviRiaList.layoutManager = layoutManager
    }
  }

  inner class KeyboardVisibilityWatcher {
    suspend operator fun invoke() {
      this@RegisterView.keyboardVisibilityStream().collect(KeyboardVisibilityCollector(this@RegisterView))
    }

    inner class KeyboardVisibilityCollector(
      private val view: RegisterView,
    ) : FlowCollector<KeyboardState> {
      override suspend fun emit(value: KeyboardState) {
        // hasFrequencyOptions is read at each emission, so it reflects the most recent render.
        if (value == KeyboardState.OPEN && view.hasFrequencyOptions) {
          view.handleOpenKeyboardUI()
        }
      }
    }
  }

  private fun handleOpenKeyboardUI() {
    // Posting queues the scroll behind pending work on the view's message queue instead of
    // scrolling during the keyboard callback.
    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
  }

  override fun render(vm: RegisterVM) {
    setPhoneNumber(vm.phoneNumber)

    // Compared with equals, so rendering again with an equal question keeps the spinner's adapter
    // and the user's choice; the first render always passes because lastViewModel is still null.
    if (lastViewModel?.questionVM != vm.questionVM) {
      val questionVM = vm.questionVM
      val showZalviRia = vm.showFrequencyOptions
      // Equivalent to options being non-empty and showZalviRia being true; for example three
      // options with showZalviRia false gives false and hides the group.
      hasFrequencyOptions = !(questionVM.options.isEmpty() || !showZalviRia)

      if (!hasFrequencyOptions) {
        binding.groupSpinner.visibility = GONE
      } else {
        binding.groupSpinner.visibility = VISIBLE
        val arrayAdapter = SurveyAnswerAdapter(
          activity,
          R.layout.rib_register_survey_item,
          R.id.answerText, questionVM.options.map { it.name },
        )
        binding.surveyLabel.text = questionVM.questionLabel
        binding.surveySpinner.adapter = arrayAdapter
        resetSelectionFlow.tryEmit(Unit)
        // Starts each new question on its first answer.
        binding.surveySpinner.setSelection(0)
      }
    }

    binding.changeNumberBtn.text = vm.changeBtnText
    binding.firstNameET.hint = vm.firstNameHint
    binding.lastNameET.hint = vm.lastNameHint
    binding.emailIdET.hint = vm.emailHint

    binding.referralCodeET.hint = vm.referralCodeHint
    binding.signUpBtn.text = vm.registerBtnText
    binding.otpVerificationMessage.text = vm.otpVerificationText

    val showReferralV2 = vm.showReferralV2
    val referralVM = vm.referralCodeVM
    val referalCodeText = vm.referalCodeText
    // The container shows only when both flags hold; the edit text below likewise needs
    // showReferralCodeContainer together with showReferralCodeEditText.
    binding.referralCodeContainer.setVisibility(referralVM.showReferralCodeContainer && referralVM.showHaveReferralCode)
    // Only the chosen label receives referalCodeText; the other label is left untouched, while
    // didTapReferralCode listens to both.
    val haveReferralCodeTxtTV = when {
      showReferralV2 -> binding.haveReferralCodeV2
      else -> binding.haveReferralCode
    }
    haveReferralCodeTxtTV.setTextWithVisibility(referalCodeText)
    binding.referralCodeTextInputLyt.visibility(referralVM.showReferralCodeContainer && referralVM.showReferralCodeEditText)

    vm.whatsAppConsentVM.let { it ->
      binding.whatsAppConsent.apply {
        allowNotificationText.setTextColor(it.textColor.parse())
        allowNotificationText.text = it.whatsAppConsentTxt
        whatsAppText.setTextColor(it.textColor.parse())
        whatsAppText.text = it.whatsAppText
      }
    }

    vm.fieldErrorVM.let { it ->
      binding.firstNameInputLayout.error = it.firstNameError
      binding.lastNameInputLayout.error = it.lastNameError
      binding.emailIdInputLayout.error = it.emailError
      binding.surveySpinnerErrorText.setTextWithVisibility(it.questionError)
      binding.frequencyOptions.zalviRiaError.setTextWithVisibility(it.frequencyQuestionError)
      // A null question error keeps the normal spinner background; any error text switches to the
      // error background.
      val drawable = if (it.questionError == null) R.drawable.bg_spinner else R.drawable.bg_spinner_error
      binding.surveySpinner.setBackgroundResource(drawable)
      val visibility = binding.surveySpinner.visibility
    }

    // Used as an expression, this when must cover every Country2 value, so adding a country needs
    // a flag branch here to compile.
    val flag = when (vm.countryFlag) {
      Country2.INDIA -> R.drawable.vic_india_flag
      Country2.UAE -> R.drawable.vic_uae_flag
      Country2.BANGLADESH -> R.drawable.vic_bangladesh_flag
      Country2.TURKEY -> R.drawable.vic_turkey_flag_rectangle
    }

    binding.ivCountryFlag.setImageDrawable(ContextCompat.getDrawable(activity, flag))
    val frequencyOptionsVM = vm.frequencyOptionsVM
    // A null frequencyOptionsVM hides the block and leaves the adapter's previous data in place.
    binding.frequencyOptions.container.visibility(frequencyOptionsVM != null)
    if (frequencyOptionsVM != null) {
      binding.frequencyOptions.zalviRiaTitle.text = frequencyOptionsVM.title
      frequencyOptionsAdapter.updateData(frequencyOptionsVM.frequencyOptions)
    }
    // Stored last, so the next render compares its question against this model.
    lastViewModel = vm
  }

  private fun setPhoneNumber(phoneNumber: String?) {
    binding.mobileNumberTxt.text = phoneNumber
  }

  fun setRequirementOption(option: Int) {
    binding.surveySpinner.setSelection(option)
  }

  override fun firstNameChanged(): Flow<String?> {
    return binding.firstNameET.textChanges()
  }

  override fun preFillForm(
    firstName: String?,
    lastName: String?,
    email: String?,
  ) {
    binding.firstNameET.updateText(firstName)
    binding.lastNameET.updateText(lastName)
    binding.emailIdET.updateText(email)
  }

  override fun lastNameChanged(): Flow<String?> {
    return binding.lastNameET.textChanges()
  }

  override fun emailChanged(): Flow<String?> {
    return binding.emailIdET.textChanges()
  }

  override fun referredByCodeChanged(): Flow<String?> {
    return binding.referralCodeET.textChanges()
  }

  /**
   * Collect this only once: consumeAsFlow allows a single collection and a second one throws
   * IllegalStateException.
   */
  override fun selectedOptionChanged(): Flow<Int> {
    return selectedOptionChannel.consumeAsFlow()
  }

  override fun didTapRegister(): ActionWithAttributes<Unit> =
    binding.signUpBtn.clicksWithAttributes()

  override fun didTapReferralCode(): Flow<Unit> {
    // Both referral labels feed one stream, each throttled on its own, so a tap on whichever label
    // is showing is reported.
    return merge(
      binding.haveReferralCode.clicks().viewClicksThrottle(),
      binding.haveReferralCodeV2.clicks().viewClicksThrottle(),
    )
  }

  override fun didTapChangeMobile(): ActionWithAttributes<Unit> =
    binding.changeNumberBtn.clicksWithAttributes()

  override fun setReferralCode(referralCode: String) {
    binding.referralCodeET.updateText(referralCode)
  }

  override fun initWhatsAppConsent(whatsAppConsent: Boolean) {
    binding.whatsAppConsent.whatsAppConsentCheckBox.isChecked = whatsAppConsent
  }

  override fun whatsAppConsentChanged(): Flow<Boolean> {
    return binding.whatsAppConsent.whatsAppConsentCheckBox.checkedChanges()
  }

  /**
   * Returns the shared flow itself, so every collector receives the spinner's ACTION_UP taps.
   */
  override fun didTapBelteTia(): Flow<Unit> {
    return belteTiaFlow
  }

  override fun belteTiaSelected(): Flow<Int> {
    return frequencyOptionsAdapter.clickStream
  }
}
