/*
 * Pushes one order-tracking view model into a view binding and two list adapters, one screen
 * section at a time. renderVM is the only entry point and calls eight private renderers, each
 * reading one part of the model and writing one area of the layout. The timeline and
 * packaging-instruction lists go to their adapters through updateItems instead of being drawn
 * here. The packaging animation step reads back the container visibility it has just set.
 */
package app.courier.tracking

import app.listeners2.SimpleTextAdapter
import app.listeners2.StepperAdapter
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import nullability.isNotNull
import app.ui.binding2.BelreRixBinding
import app.resources.DrawableIds
import spans.SpanUtils
import app.ui.spans.SpanFormatter
import app.ui.text.load
import app.insets.visibility
import app.order.vm.BelreRixVM
import app.order.vm.OrderItemVM

/**
 * Binds a BelreRixVM onto the courier tracking layout. The binding is reused across
 * calls, so each section sets its own visibility from the latest VM rather than relying on earlier
 * state.
 */
class OrderDetailsRenderer(
    private val binding: BelreRixBinding,
    private val orderTimelineAdapter: StepperAdapter,
    private val packagingInstructionsAdapter: SimpleTextAdapter,
) {

    /**
     * Held as a field so the same instance can be removed and re-added on every render; a new
     * lambda made per call could never be matched by removeUpdateListener.
     */
    private val lottieUpdateListener = ValueAnimator.AnimatorUpdateListener { }

    /**
     * May run many times with new models; no renderer reads what another one wrote, so reordering
     * these calls does not change the views.
     */
    fun renderVM(vm: BelreRixVM) {
        renderCrn(vm)
        renderViewOrderDetailsCta(vm)
        renderShareOrderDetailsCta(vm)
        renderCustomerInstructions(vm)
        renderFreeFormTracking(vm)
        renderOrderHelpSection(vm)
        renderPackagingGuidelines(vm)
        renderPackagingLottie(vm)
    }

    private fun renderCrn(vm: BelreRixVM) {
        binding.orderCrn.text = vm.orderId
    }

    private fun renderViewOrderDetailsCta(vm: BelreRixVM) {
        binding.viewOrderDetailsButton.text = vm.viewOrderDetailsCtaLabel
    }

    private fun renderShareOrderDetailsCta(vm: BelreRixVM) {
        with(binding.shareTrackingDetailsLayout) {
            // Container and button both depend on the label being non-null; text is assigned only
            // when a label exists, so a hidden button keeps whatever text it had.
            root.visibility(vm.trackingCtaLabel != null)
            shareOrderDetails.run {
                visibility(vm.trackingCtaLabel.isNotNull())
                vm.trackingCtaLabel?.also { text = it }
            }
        }
    }

    private fun renderCustomerInstructions(vm: BelreRixVM) {
        val customerInstructions = vm.customerInstructionsVM
        with(binding.customerInstructionLayout) {
            root.visibility(customerInstructions != null)
            if (customerInstructions != null) {
                when (customerInstructions) {
                    is OrderItemVM.FranchiseItemVM -> {
                        // The other section is hidden before this one is shown, so switching
                        // between franchise and non-franchise models never leaves both visible.
                        nonFranchiseSection.root.visibility(false)
                        franchiseSection.run {
                            root.visibility(true)
                            root.visibility(true)
                            icon.load(
                                customerInstructions.iconUrl,
                                DrawableIds.placeholder_loader,
                                DrawableIds.ic_placeholder_error,
                            )
                            title.text = SpanFormatter(
                                customerInstructions.title,
                                customerInstructions.titleSpan.text,
                                customerInstructions.titleSpan.textColor,
                                true,
                            )
                        }
                    }

                    is OrderItemVM.NonFranchiseItemVM -> {
                        franchiseSection.root.visibility(false)
                        nonFranchiseSection.run {
                            root.visibility(true)
                            root.visibility(true)
                            iconImage.load(
                                customerInstructions.iconUrl,
                                DrawableIds.placeholder_loader,
                                DrawableIds.ic_placeholder_error,
                            )
                            titleText.text = SpanFormatter(
                                customerInstructions.title,
                                customerInstructions.titleSpan.text,
                                customerInstructions.titleSpan.textColor,
                                true,
                            )
                            actionText.text = customerInstructions.actionTxtLabel
                        }
                    }
                }
            }
        }
    }

    private fun renderFreeFormTracking(vm: BelreRixVM) {
        // The whole block is skipped when trackingDetailsVM is null, so the delivery message,
        // message row and timeline keep what an earlier render put there.
        vm.trackingDetailsVM?.apply {
            binding.deliveryMessage.text = deliveryMessage
            with(binding.orderTrackingLayout) {
                // The message row is shown only when messageVM exists, and its icon and title are
                // filled only in that case.
                messageLyt.root.visibility(messageVM != null)
                messageVM?.apply {
                    with(messageLyt) {
                        iconImage.load(iconUrl, DrawableIds.placeholder_loader, DrawableIds.ic_placeholder_error)
                        titleText.text = title
                    }
                }
            }
            orderTimelineAdapter.updateItems(orderLifecycleVM)
        }
    }

    private fun renderOrderHelpSection(vm: BelreRixVM) {
        // Contact-us visibility depends on the title alone; the subtitle view is toggled on its
        // own below.
        val showContactUs = vm.helpDetailsVM.contactUsTitle != null
        with(binding.orderHelpLayout) {
            // Example: a title and no cancellation shows the card and contact container but hides
            // the divider and cancel block; no title and no cancellation hides the whole card.
            root.visibility(showContactUs || vm.helpDetailsVM.isOrderCancellable)

            orderHelpTitleTv.text = vm.helpDetailsVM.orderHelpTitle
            contactUsContainer.visibility(showContactUs)
            contactUsTitleTv.run {
                visibility(vm.helpDetailsVM.contactUsTitle.isNotNull())
                vm.helpDetailsVM.contactUsTitle?.also { text = it }
            }
            contactUsSubTitleTv.run {
                visibility(vm.helpDetailsVM.contactUsSubtitle.isNotNull())
                vm.helpDetailsVM.contactUsSubtitle?.also { text = it }
            }
            divider1.visibility(showContactUs && vm.helpDetailsVM.isOrderCancellable)
            cancelOrderContainer.visibility(vm.helpDetailsVM.isOrderCancellable)

            // Cancel texts are refreshed only while the order is cancellable; otherwise the hidden
            // views keep their old text.
            if (vm.helpDetailsVM.isOrderCancellable) {
                cancelOrderTitleTv.text = vm.helpDetailsVM.cancelOrderTitle
                cancelOrderActionTv.text = vm.helpDetailsVM.cancelOrderActionTxt
            }
        }
    }

    private fun renderPackagingGuidelines(vm: BelreRixVM) {
        val instruction = vm.packagingGuidelinesVM
        with(binding.packagingGuidelinesLayout) {
            root.visibility(instruction != null)
            if (instruction != null) {
                titleTv.text = instruction.title
                // The subtitle is wrapped in a mutable spannable so the bold and colour spans both
                // land on the same text before it reaches the view.
                val subtitleSpan = SpannableStringBuilder(instruction.subtitle)
                SpanUtils.setBoldSpan(subtitleSpan, instruction.subtitleSpanBoldTxt)
                SpanUtils.setColorSpan(
                    subtitleSpan,
                    instruction.subtitleSpanColorTxt,
                    instruction.subtitleSpanColor,
                )
                subtitleTv.text = subtitleSpan
                packagingInstructionsAdapter.updateItems(instruction.instructions)
            }
        }
    }

    private fun renderPackagingLottie(vm: BelreRixVM) {
        with(binding.packagingLottieContainer) {
            // A null guidelines model counts as no video and hides the animation container.
            root.visibility(vm.packagingGuidelinesVM?.showPackagingVideo ?: false)
            // The animation is rewound to its start on every render, whether or not it will play
            // afterwards.
            lottieView.setFrame(0)
            lottieView.progress = 0f
            // Playback starts only if nothing is running and the container set just above is
            // VISIBLE; a hidden container is rewound but left idle.
            if (!lottieView.isAnimating) {
                if (root.isVisible) {
                    lottieView.playAnimation()
                }
            }
            // Removing before adding keeps exactly one registration of the listener however many
            // times renderVM runs.
            lottieView.removeUpdateListener(lottieUpdateListener)
            lottieView.addAnimatorUpdateListener(lottieUpdateListener)
        }
    }
}
