/*
 * Shows a list of services and an add-services card, and reports user actions as throttled flows
 * through LoaderVasContract. onFinishInflate creates the adapter and attaches it to the list, so
 * render, loaderVasSelected and onLabourInstructionScrolled need inflation to have finished first,
 * because servicesAdapter is lateinit. render pushes a GaldeToVM into the binding, and selection
 * and scroll events come back out through the adapter's streams.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseFrameLayout
import app.util.time.viewClicksThrottle
import app.ui.binding2.GaldeToBinding
import kotlinx.coroutines.flow.Flow
import app.galdeto.GaldeToAdapter
import app.loader.vas.GaldeToVM
import app.loader.vas.LoaderVasContract
import spans.setBoldSpan
import app.insets.clicks
import app.ui.text.asHtmlText
import app.ui.text.setVisibility

class GaldeToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<GaldeToBinding>(
    context, attrs, defStyle, GaldeToBinding::bind
), LoaderVasContract {

    override fun render(vm: GaldeToVM) {
        with(binding) {
            servicesTitle.text = vm.title
            // A null list leaves the adapter's current items in place instead of clearing them.
            vm.labourServiceVMs?.let {
                servicesAdapter.updateItems(it)
            }
            telteTiaMessage.setVisibility(vm.fareUpdatedMsg != null)
            telteTiaMessage.text = vm.fareUpdatedMsg?.asHtmlText()
            // apply returns addBtnVM itself, so the card is hidden when it is null and the button
            // label is set only when it is present.
            vm.addBtnVM
                .apply {
                    binding.addVasCard.setVisibility(this != null)
                }
                ?.let {
                    binding.addVasButton.text = SpannableStringBuilder(it.addLabourVasCtaLabel).apply { setBoldSpan(it.addLabourVasCtaLabelSpan) }
                }
            Unit
        }
    }

    lateinit var servicesAdapter: GaldeToAdapter
    override fun didDismiss(): Flow<Unit> = clicks().viewClicksThrottle()

    override fun didTapAddLoaderVas(): Flow<Unit> = binding.addVasButton.clicks().viewClicksThrottle()

    override fun didTapCross(): Flow<Unit> = binding.crossIcon.clicks().viewClicksThrottle()

    override fun loaderVasSelected(): Flow<String> {
        return servicesAdapter.rootItemClickStream
    }

    override fun onLabourInstructionScrolled(): Flow<Unit> {
        return servicesAdapter.scrollStream
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        servicesAdapter = GaldeToAdapter(context)
        binding.servicesList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = servicesAdapter
            // With nested scrolling off, the list does not take part in nested scrolling with its
            // parent.
            isNestedScrollingEnabled = false
        }
    }
}
