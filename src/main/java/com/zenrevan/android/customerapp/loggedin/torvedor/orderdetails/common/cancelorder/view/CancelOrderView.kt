/*
 * Renders a cancellation bottom sheet in one of three modes, chosen by the CancellationVM subtype:
 * picking a reason, confirming the cancellation, or showing that the request was received. Each
 * render shows the section for its mode, hides the other sections and fills in that mode's texts.
 * The did methods and onCommentChanged hand taps, reason selection and comment text back as flows.
 * The view is its own CoroutineScope, and on inflation it expands the sheet and starts a coroutine
 * that scrolls the content down when the keyboard opens.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.cancellation.CancellationVM
import app.cancellation.SupportChatEvents
import app.cancellation.SupportChoice
import app.insets.clicks
import app.keyboard.KeyboardStateFilterFlow
import app.keyboard.ScrollToBottomCollector
import app.resources.Color2 as Colors
import app.ui.binding2.CancelOrderBinding
import app.ui.radiogroup.itemSelection
import app.ui.text.keyboardVisibilityStream
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.vm.CancelableReasonVM
import app.ui.textchanges.textChanges
import bottomsheet.BaseBottomSheetView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import nullability.isNotNull

class CancelOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<CancelOrderBinding>(context, attrs, defStyle, CancelOrderBinding::bind),
    SupportChatEvents,
    CoroutineScope {

    // Radio buttons for the reasons are added only on the first render
    private var reasonsAdded = false

    /**
     * Backs coroutineContext, so launch calls in this view run on Dispatchers.Main, where views
     * can be changed.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    override fun render(vm: CancellationVM) {
        when (vm) {
            is CancellationVM.ReasonSelectionVM -> {
                binding.reasonsLayout.visibility(true)
                binding.cancellationConfirmation.root.visibility(false)
                binding.successLayout.root.visibility(false)

                binding.cancelOrderTitle.text = vm.headerTitle
                // Radio buttons are built from vm.reasons only once, so later renders with another
                // reason list leave the group as first built.
                if (reasonsAdded.not()) {
                    val reasons = vm.reasons
                    // One tint list is computed and shared by every button added in this pass.
                    val colorStateList = getColorStateListForRadioButtons()
                    reasons.forEach { reason: CancelableReasonVM ->
                        val radioButton1 = AppCompatRadioButton(context).apply {
                            text = reason.reason
                            supportButtonTintList = colorStateList
                        }
                        binding.reasonsRadioGroup.addView(radioButton1)
                    }
                }
                // Set after the first ReasonSelectionVM even when its reason list is empty, in
                // which case no buttons are ever added.
                reasonsAdded = true

                // Unlike the reasons, the comment field, its hint and the proceed button are
                // refreshed on every render.
                binding.cancellationComment.setVisibility(vm.isCommentSectionVisible)
                binding.cancellationComment.hint = vm.commentSectionHintText
                binding.proceedButton.isEnabled = vm.isPrimaryCTAEnabled
                binding.proceedButton.text = vm.primaryCTALabel

                val localMessage = vm.message
                // A null message hides the message block and keeps its old text. A non-null
                // message shows the block with the new text.
                binding.messageLayout.visibility(localMessage.isNotNull())
                if (localMessage != null) {
                    binding.messageText.text = localMessage
                }
            }

            is CancellationVM.ConfirmCancellationVM -> {
                binding.titleLayout.visibility(false)
                binding.reasonsLayout.visibility(false)
                binding.cancellationConfirmation.root.visibility(true)
                binding.successLayout.root.visibility(false)

                binding.cancellationConfirmation.titleTv.text = vm.contentTitle

                // Each choice shows its own action layout and sets its labels. Only TALK_OR_CANCEL
                // uses secondaryCTALabel, for its cancel button.
                when (vm.cancelButtonViewType) {
                    SupportChoice.CANCEL -> {
                        binding.cancellationConfirmation.cancelActionBinding.root.visibility(true)
                        binding.cancellationConfirmation.cancelActionBinding.cancelActionButton.text = vm.primaryCTALabel
                    }
                    SupportChoice.TALK -> {
                        binding.cancellationConfirmation.talkToSupportBinding.root.visibility(true)
                        binding.cancellationConfirmation.talkToSupportBinding.talkActionBtn.text = vm.primaryCTALabel
                    }
                    SupportChoice.TALK_OR_CANCEL -> {
                        binding.cancellationConfirmation.confirmCancelBinding.root.visibility(true)
                        binding.cancellationConfirmation.confirmCancelBinding.talkActionBtn.text = vm.primaryCTALabel
                        binding.cancellationConfirmation.confirmCancelBinding.cancelActionBtn.text = vm.secondaryCTALabel
                    }
                }
            }

            is CancellationVM.RequestReceivedVM -> {
                binding.titleLayout.visibility(false)
                binding.reasonsLayout.visibility(false)
                binding.cancellationConfirmation.root.visibility(false)
                binding.successLayout.root.visibility(true)

                binding.successLayout.titleTv.text = vm.contentTitle
                binding.successLayout.descriptionTv.text = vm.contentSubtitle
                binding.successLayout.closeBtn.text = vm.primaryCTALabel
            }
        }
    }

    /**
     * Delegates to mainScope, so the scope's jobs follow mainScope's Job.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Reuses dismissStreamAsFlow, so a collapse is reported through that stream.
     */
    override fun didCollapse(): Flow<Unit> = dismissStreamAsFlow

    /**
     * Emits whatever itemSelection reports for reasonsRadioGroup, whose children were added in the
     * order of vm.reasons.
     */
    override fun didSelectReason(): Flow<Int> {
        return binding.reasonsRadioGroup.itemSelection()
    }

    /**
     * The header cross icon and the close button of the received screen both close the sheet, so
     * their clicks are merged into one stream.
     */
    override fun didTapClose(): Flow<Unit> {
        val crossClicks = binding.closeIcon.clicks()
        val okayClicks = binding.successLayout.closeBtn.clicks()
        return merge(crossClicks, okayClicks)
    }

    /**
     * The CANCEL and TALK_OR_CANCEL layouts each have a cancel button, so both are merged. A tap
     * in either layout gives the same event.
     */
    override fun didTapConfirmCancel(): Flow<Unit> {
        val talkOrCancelLayoutCancelButton = binding.cancellationConfirmation.confirmCancelBinding.cancelActionBtn.clicks()
        val cancelLayoutCancelButton = binding.cancellationConfirmation.cancelActionBinding.cancelActionButton.clicks()
        return merge(talkOrCancelLayoutCancelButton, cancelLayoutCancelButton)
    }

    override fun didTapProceed(): Flow<Unit> = binding.proceedButton.clicks()

    /**
     * The talk buttons of the TALK and TALK_OR_CANCEL layouts are merged in the same way.
     */
    override fun didTapTalkToSupport(): Flow<Unit> {
        val talkOrCancelLayoutTalkButton = binding.cancellationConfirmation.confirmCancelBinding.talkActionBtn.clicks()
        val talkLayoutTalkButton = binding.cancellationConfirmation.talkToSupportBinding.talkActionBtn.clicks()
        return merge(talkOrCancelLayoutTalkButton, talkLayoutTalkButton)
    }

    override fun onCommentChanged(): Flow<String> {
        return binding.cancellationComment.textChanges()
    }

    /**
     * Builds a two-state tint: unchecked buttons get gray_707582 and checked buttons get
     * v2_blue_primary. ColorStateList picks the first spec that matches, so a checked button fails
     * the negated first spec and takes the second color.
     */
    private fun getColorStateListForRadioButtons(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            resources.getColor(Colors.gray_707582),
            resources.getColor(Colors.v2_blue_primary)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Suspends while the keyboard visibility stream keeps emitting. KeyboardStateFilterFlow
     * filters the states and passes them to ScrollToBottomCollector for this view.
     */
    private suspend fun scrollViewsToBottomWhenKeyboardOpens() {
        KeyboardStateFilterFlow(binding.rootLayout.keyboardVisibilityStream()).collect(
            ScrollToBottomCollector(this)
        )
    }

    /**
     * Runs initDefaults with the bottom and root layouts, then expands the sheet. The keyboard
     * watcher is launched last and keeps collecting in mainScope after this method returns.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.bottomLayout, binding.rootLayout)
        expandBottomSheet()
        launch {
            scrollViewsToBottomWhenKeyboardOpens()
        }
    }
}
