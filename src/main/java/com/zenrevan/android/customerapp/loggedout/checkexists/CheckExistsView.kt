/*
 * Shows a bottom sheet that renders check-exists view models and turns the user's input into
 * flows. Rendering runs on the main thread through a lazily built delegate, which gets both the
 * new and the previous view model. Link-span clicks travel through channels, and keyboard
 * open/close changes go out through a shared flow. onFinishInflate must run before anything
 * touches the delegate, because the delegate captures countryAdapter.
 */
package com.zenrevan.android.customerapp.loggedout.checkexists

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action2.ActionWithAttributes
import app.checkexists.di.CheckExistsRenderingDelegate
import app.insets.clicksWithAttributes
import app.login3.CheckExistsVM
import app.login3.KeyboardStatus
import app.login3.LoginView
import app.spans.ClickableLinkSpan
import app.threading.MainThreadSchedulers
import app.ui.res.newMutableSharedFlow
import app.ui.spinner.itemSelection
import app.ui.text.KeyboardState
import app.ui.text.keyboardVisibilityStream
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.ui.textchanges.textChanges
import bottomsheet.BottomSheetLayout
import app.base.activity.BaseRibActivity
import app.ui.binding2.CheckExistsBinding
import country.picker.CountryAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class CheckExistsView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BottomSheetLayout<CheckExistsBinding>(
  context,
  attrs,
  defStyle,
  CheckExistsBinding::bind
), LoginView {
  private lateinit var countryAdapter: CountryAdapter

  /**
   * Holds the last rendered view model. It is null until the first render, and
   * showLoginButtonAndTnC reads it.
   */
  private var lastVm: CheckExistsVM? = null

  /**
   * This is lazy because countryAdapter is only assigned in onFinishInflate and the spans are
   * declared further down. Any access before inflation throws for the uninitialized lateinit.
   */
  private val renderingDelegate by lazy {
    CheckExistsRenderingDelegate(binding, countryAdapter, termsOfServiceSpan, privacyPolicySpan)
  }

  private val keyboardStatusFlow: MutableSharedFlow<KeyboardStatus> = newMutableSharedFlow()

  override fun render(vm: CheckExistsVM) {
    // lastVm is assigned only after renderImpl, so the delegate compares against the previous
    // model. On the first render that previous model is null.
    MainThreadSchedulers.mainThread().scheduleDirect {
      renderingDelegate.renderImpl(vm, lastVm)
      lastVm = vm
    }
  }

  override fun didTapLogin(): ActionWithAttributes<Unit> {
    return binding.loginButton.clicksWithAttributes()
  }

  override fun initPhoneNumber(phone: String) {
    MainThreadSchedulers.mainThread().scheduleDirect { binding.mobileNumberInput.setText(phone) }
  }

  override fun phoneNumberChanged(): Flow<String> {
    return binding.mobileNumberInput.textChanges()
  }

  override fun selectedCountryCode(): Flow<String> {
    // Spinner positions for which the adapter returns a null UUID are dropped instead of emitted.
    return binding.countrySpinner.itemSelection().mapNotNull { countryAdapter.getItemUUID(it) }
  }

  override fun keyBoardStatusStream(): Flow<KeyboardStatus> {
    return keyboardStatusFlow.asSharedFlow()
  }

  /**
   * A rendezvous channel, so trySend from the span drops a click unless a collector is waiting.
   * consumeAsFlow allows only one collection.
   */
  private val termsOfServiceClicks: Channel<Unit> = Channel()

  override fun didTapTermsOfService(): Flow<Unit> {
    return termsOfServiceClicks.consumeAsFlow()
  }

  private val privacyPolicyClicks: Channel<Unit> = Channel()

  override fun didTapPrivacyPolicy(): Flow<Unit> {
    return privacyPolicyClicks.consumeAsFlow()
  }

  private val termsOfServiceSpan = object : ClickableLinkSpan() {
    override fun onClick(widget: View) {
      termsOfServiceClicks.trySend(Unit)
    }
  }

  private val privacyPolicySpan = object : ClickableLinkSpan() {
    override fun onClick(widget: View) {
      privacyPolicyClicks.trySend(Unit)
    }
  }

  override fun showLoginButtonAndTnC(show: Boolean) {
    binding.loginAndTncGroup.visibility(show)
    // The consent text is changed only once a rendered model carries a consent model. It shows
    // when that model allows it and show is true.
    lastVm?.consentTextVM?.let {
      binding.consentText.setVisibility(it.showConsentText && show)
    }
    expandBottomSheet()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Starts empty and is filled by the rendering delegate.
    countryAdapter = CountryAdapter(context, arrayListOf<CheckExistsVM.CountryVM>(), "")
    binding.countrySpinner.adapter = countryAdapter
    initDefaults(
      bottomSheetView = binding.contentLayout,
      rootView = binding.root,
      isHideable = false
    )
    // The view must be hosted by a BaseRibActivity
    context as BaseRibActivity
    launch {
      handleKeyboardChanges()
    }
    launch {
      renderingDelegate.handleInputChanges(binding) { expandBottomSheet() }
    }
  }

  private suspend fun handleKeyboardChanges() {
    keyboardVisibilityStream().collect { isKeyboardOpen ->
      if (isKeyboardOpen == KeyboardState.OPEN) handleOpenKeyboardUI() else handleClosedKeyboardUI()
    }
  }

  private fun handleOpenKeyboardUI() {
    keyboardStatusFlow.tryEmit(KeyboardStatus.OPEN)
    // Dragging is turned off while the keyboard is open and turned back on when it closes.
    setDraggable(false)
  }

  private fun handleClosedKeyboardUI() {
    keyboardStatusFlow.tryEmit(KeyboardStatus.CLOSED)
    setDraggable(true)
  }
}
