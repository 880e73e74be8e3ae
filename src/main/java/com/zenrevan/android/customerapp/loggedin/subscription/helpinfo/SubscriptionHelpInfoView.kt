/*
 * Shows a subscription help-info list and a policy list from a SubscriptionHelpInfoVM, and turns
 * user taps into flows for the HelpPolicyContract. onFinishInflate builds the two adapters and
 * attaches them to their recycler views, so it must run before render or any tap method reads the
 * lateinit adapters. Each render diffs the incoming VM against the previously rendered one, so an
 * unchanged list is not handed to its adapter again. The tap methods return clicks from the close
 * icon and the error text, plus the click streams the two adapters publish.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.helpinfo

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.BaseFrameLayout
import app.ui.binding2.SubscriptionHelpInfoBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.help2.HelpPolicyContract
import app.help2.SubscriptionHelpInfoVM
import app.subscription5.SubscriptionDetailAdapter
import app.subscription5.SubscriptionListAdapter
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility

class SubscriptionHelpInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<SubscriptionHelpInfoBinding>(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyle,
        viewBindingFactory = SubscriptionHelpInfoBinding::bind,
    ),
    HelpPolicyContract {

    /**
     * Last rendered VM, null until the first render, so the first render compares each list
     * against null.
     */
    private var previousVM: SubscriptionHelpInfoVM? = null

    /**
     * Set in onFinishInflate; touching either adapter earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionHelpInfoAdapter: SubscriptionDetailAdapter
    private lateinit var policyAdapter: SubscriptionListAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        subscriptionHelpInfoAdapter = SubscriptionDetailAdapter(context = context)
        policyAdapter = SubscriptionListAdapter(context = context)

        binding.helpInfoRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = subscriptionHelpInfoAdapter
        }

        binding.policyRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = policyAdapter
        }
    }

    override fun render(vm: SubscriptionHelpInfoVM) {
        binding.helpInfoLoader.visibility(vm.showLoader)
        binding.helpInfoError.setTextWithVisibility(vm.error)
        binding.closeHelpInfoIcon.isVisible = vm.shouldShowCloseBtn

        // When the flag is false, the policy title, rootLayout visibility and policy list keep
        // whatever the earlier render left.
        if (vm.shouldRenderPolicyDetails) {
            val policyDetailsVM = vm.policyDetailsVM
            // A null policyDetailsVM hides the whole rootLayout instead of showing an empty policy
            // section.
            binding.rootLayout.setVisibility(policyDetailsVM != null)
            if (policyDetailsVM != null) {
                binding.policyTitle.text = policyDetailsVM.label

                // avoid re drawing the same list again and again
                if (previousVM?.policyDetailsVM?.policies != policyDetailsVM.policies && policyDetailsVM.policies.isNotEmpty()) {
                    // An empty policies list never reaches the adapter, so earlier policies stay
                    // listed; the comparison is against the last VM of any kind, even one rendered
                    // with the flag off.
                    policyAdapter.updateItems(policyDetailsVM.policies)
                }
            }
        }
        binding.helpInfoRecyclerView.visibility(vm.showHelpInfoList)

        // Uses equals, so a new list with the same content skips the update.
        if (previousVM?.subscriptionHelpInfo != vm.subscriptionHelpInfo) {
            subscriptionHelpInfoAdapter.updateItems(vm.subscriptionHelpInfo)
        }

        binding.helpInfoTitle.text = vm.infoTitle
        // Saved only after every update so the next render diffs against this exact VM.
        previousVM = vm
    }

    /**
     * Clicks can only arrive while shouldShowCloseBtn keeps the icon visible.
     */
    override suspend fun didTapClose(): Flow<Unit> {
        return binding.closeHelpInfoIcon.clicks()
    }

    /**
     * Retry is the error text itself, so taps happen only while an error is shown.
     */
    override suspend fun onRetryTap(): Flow<Unit> = binding.helpInfoError.clicks()

    override suspend fun onHelpInfoItemTap(): Flow<String> = subscriptionHelpInfoAdapter.rootItemClickStream

    override suspend fun onHelpInfoItemActionTap(): SharedFlow<String> = subscriptionHelpInfoAdapter.actionBtnClickStream

    /**
     * Unlike the other tap methods this is not suspending; it exposes the policy adapter's
     * know-more clicks as the toggle signal.
     */
    override fun didTapTogglePolicy(): Flow<String> = policyAdapter.knowMoreClickStream

    override suspend fun onPolicyItemActionTap(): Flow<String> = policyAdapter.actionBtnClickStream
}
