/*
 * Renders a bottom-sheet consent screen from a view model and turns user input into flows that the
 * screen's logic collects. render fills the titles, checkbox labels and checked states, turns the
 * terms-of-service and privacy-policy phrases into tappable links, and sets up the confirm button.
 * The four consent checkboxes share one event flow, while agree-all and each of the two links have
 * their own. Confirm and dismissal come straight from button click streams. The checkbox listeners
 * exist only after render has run at least once.
 */
package com.zenrevan.android.customerapp.loggedout.talvebex

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.TalveBexBinding
import app.consent4.ConsentScreenEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import app.spans.ClickableLinkSpan
import userconsent.ConsentItemClicked
import userconsent.ConsentType
import userconsent.TalveBexVM
import app.insets.clicks

class TalveBexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<TalveBexBinding>(context, attrs, defStyle, TalveBexBinding::bind),
    ConsentScreenEvents {

    /**
     * Every event flow here keeps one replayed value, so a collector that subscribes later
     * immediately receives the most recent event, if there was one.
     */
    private val consentItemEvents: MutableSharedFlow<ConsentItemClicked> = MutableSharedFlow(
        replay = 1,
    )
    private val consentItemFlow = consentItemEvents.asSharedFlow()
    private val agreeAllEvents: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    private val agreeAllFlow = agreeAllEvents.asSharedFlow()
    private val termsOfServiceEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)
    private val privacyPolicyEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    /**
     * These spans are attached in render to the linked phrase inside each checkbox label, so
     * tapping the phrase emits a link event instead of only toggling the box.
     */
    private val termsOfServiceListener = object : ClickableLinkSpan() {
        override fun onClick(widget: View) {
            termsOfServiceEvents.tryEmit(Unit)
        }
    }

    private val privacyPolicyListener = object : ClickableLinkSpan() {
        override fun onClick(widget: View) {
            privacyPolicyEvents.tryEmit(Unit)
        }
    }

    /**
     * Each call overwrites every text and checked state from the view model. Setting isChecked in
     * code does not fire the click listeners, so rendering never emits consent events.
     */
    override fun render(vm: TalveBexVM) {
        binding.run {
            titleTv.text = vm.title
            subtitleTv.text = vm.subTitle

            for (item in vm.consentItems) {
                when (item.type) {
                    ConsentType.TERMS_OF_SERVICE -> {
                        val text = item.title
                        val tosStartIndex = text.indexOf(vm.termsOfServiceSpan)
                        val tosEndIndex = tosStartIndex + vm.termsOfServiceSpan.length
                        val ss = SpannableStringBuilder(text).apply {
                            setSpan(termsOfServiceListener, tosStartIndex, tosEndIndex, 0)
                        }
                        termAndConditionCheckbox.run {
                            // Without LinkMovementMethod, taps on the span would not reach its
                            // onClick. The transparent highlight hides the tap background.
                            movementMethod = LinkMovementMethod.getInstance()
                            this.text = ss
                            highlightColor = Color.TRANSPARENT
                        }
                        termAndConditionCheckbox.isChecked = item.isChecked
                    }
                    ConsentType.PRIVACY_POLICY -> {
                        val text = item.title
                        // Uses the same first-occurrence range rule as the terms-of-service link,
                        // here with privacyPolicySpan.
                        val ppStartIndex = text.indexOf(vm.privacyPolicySpan)
                        val ppEndIndex = ppStartIndex + vm.privacyPolicySpan.length
                        val ss = SpannableStringBuilder(text).apply {
                            setSpan(privacyPolicyListener, ppStartIndex, ppEndIndex, 0)
                        }
                        privacyPolicyCheckbox.run {
                            movementMethod = LinkMovementMethod.getInstance()
                            this.text = ss
                            highlightColor = Color.TRANSPARENT
                        }
                        privacyPolicyCheckbox.isChecked = item.isChecked
                    }
                    ConsentType.CROSS_BORDER_TRANSFER -> {
                        crossBorderConsentCheckbox.text = item.title
                        crossBorderConsentCheckbox.isChecked = item.isChecked
                    }
                    ConsentType.PORTER_PROMOTIONS -> {
                        promotionConsentCheckbox.text = item.title
                        promotionConsentCheckbox.isChecked = item.isChecked
                    }
                    ConsentType.AGREE_ALL -> {
                        agreeAllCheckbox.text = item.title
                        agreeAllCheckbox.isChecked = item.isChecked
                    }
                }
            }

            optOutTv.text = vm.notificationSettingsTitle
            optOutDirectionsTv.text = vm.notificationSettingsSubTitle
            confirmButton.run {
                text = vm.confirmBtnTxt
                // The view model alone decides whether confirm is enabled; this view applies no
                // checkbox logic of its own.
                isEnabled = vm.enableConfirmBtn
            }
            // The listeners are reassigned on every render, replacing the previous ones. A
            // CheckBox toggles before its click listener runs, so isChecked here is the state
            // after the tap.
            termAndConditionCheckbox.setOnClickListener {
                consentItemEvents.tryEmit(ConsentItemClicked(ConsentType.TERMS_OF_SERVICE, termAndConditionCheckbox.isChecked))
            }
            privacyPolicyCheckbox.setOnClickListener {
                consentItemEvents.tryEmit(ConsentItemClicked(ConsentType.PRIVACY_POLICY, privacyPolicyCheckbox.isChecked))
            }
            crossBorderConsentCheckbox.setOnClickListener {
                consentItemEvents.tryEmit(ConsentItemClicked(ConsentType.CROSS_BORDER_TRANSFER, crossBorderConsentCheckbox.isChecked))
            }
            promotionConsentCheckbox.setOnClickListener {
                consentItemEvents.tryEmit(ConsentItemClicked(ConsentType.PORTER_PROMOTIONS, promotionConsentCheckbox.isChecked))
            }
            // Agree-all goes to its own flow rather than the consent-item flow, so the logic can
            // apply it to every item.
            agreeAllCheckbox.setOnClickListener {
                agreeAllEvents.tryEmit(agreeAllCheckbox.isChecked)
            }
        }
    }

    /**
     * Link taps are exposed as the raw shared flows, which also replay the last tap.
     */
    override fun didTapPrivacyPolicy(): Flow<Unit> {
        return privacyPolicyEvents
    }

    override fun didTapTermsOfService(): Flow<Unit> {
        return termsOfServiceEvents
    }

    override fun onAgreeAllClicked(): Flow<Boolean> {
        return agreeAllFlow
    }

    override fun onConfirmClicked(): Flow<Unit> {
        return binding.confirmButton.clicks()
    }

    override fun onConsentItemClicked(): Flow<ConsentItemClicked> {
        return consentItemFlow
    }

    /**
     * Either dismissing the sheet or tapping the close button emits on this single flow.
     */
    override fun onDismissed(): Flow<Unit> {
        return merge(dismissStreamAsFlow, binding.closeButton.clicks())
    }

    /**
     * Runs once the inflated child views exist, so the binding's layouts can be passed to
     * initDefaults before expandBottomSheet is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.parentLayout, binding.rootLayout)
        expandBottomSheet()
    }
}
