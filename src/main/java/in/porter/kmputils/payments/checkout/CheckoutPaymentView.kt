/*
 * Android frame layout that shows the checkout header fields from a CheckoutPaymentVM, exposes
 * back-button clicks as a Flow, and hosts the view supplied by a PaymentMethodComponent inside a
 * container. If the container is not yet attached to a window, inserting the component's view
 * waits for the attach event. Each time this layout attaches, it registers the lifecycle,
 * saved-state and view-model-store owners on the binding root, taking each one from the context
 * only when the context implements that owner type.
 */
package `in`.porter.kmputils.payments.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.recycler.BaseFrameLayout
import checkout2.CheckoutPaymentRenderer
import checkout2.CheckoutPaymentVM
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import `in`.porter.kmputils.payments.databinding.RibCheckoutPaymentViewBinding
import kotlinx.coroutines.flow.Flow
import app.checkout.CheckoutUIRenderer
import app.insets.clicks

class CheckoutPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibCheckoutPaymentViewBinding>(
    context,
    attrs,
    defStyle,
    RibCheckoutPaymentViewBinding::bind
), CheckoutUIRenderer, CheckoutPaymentRenderer {
    /**
     * Copies the five text fields straight from the view model; it does no formatting here.
     */
    override fun render(vm: CheckoutPaymentVM) {
        binding.checkoutHeaderAmount.text = vm.amountInfo
        binding.merchantHeaderName.text = vm.merchant
        binding.headerText.text = vm.merchantHeader
        binding.checkoutLogo.text = vm.header
        binding.checkoutPrice.text = vm.amount
    }

    override fun didBackButtonTapped(): Flow<Unit> = binding.backBtn.clicks()

    /**
     * Only one component is shown at a time. Any views already in the container are removed before
     * the new one is added.
     */
    override fun renderCheckoutUIComponent(flowComponent: PaymentMethodComponent) {
        val checkoutPaymentContainer = binding.checkoutPaymentContainer
        // When the container is already attached, the view is swapped in at once; otherwise a
        // one-shot attach listener does the same work later.
        if (checkoutPaymentContainer.isAttachedToWindow) {
            checkoutPaymentContainer.removeAllViews()
            binding.checkoutPaymentContainer.addView(flowComponent.provideView(checkoutPaymentContainer))
        } else {
            // Defer inserting the component until the container is attached
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself before doing anything else. This keeps later
                    // detach and reattach cycles from rebuilding the component.
                    checkoutPaymentContainer.removeOnAttachStateChangeListener(this)
                    checkoutPaymentContainer.removeAllViews()
                    // The attached view passed to the callback is the container itself, so
                    // provideView gets the same parent in both branches.
                    binding.checkoutPaymentContainer.addView(flowComponent.provideView(view))
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // no-op
                }
            }
            checkoutPaymentContainer.addOnAttachStateChangeListener(listener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = binding.root
        // Owners are set again on every attach, which matters when the layout is moved under a
        // different host.
        setViewTreeOwners(view)
    }

    /**
     * Uses safe casts, so a context that is not one of these owner types simply leaves that owner
     * unset.
     */
    private fun setViewTreeOwners(view: View) {
        (view.context as? LifecycleOwner)?.let { view.setViewTreeLifecycleOwner(it) }
        (view.context as? SavedStateRegistryOwner)?.let { view.setViewTreeSavedStateRegistryOwner(it) }
        (view.context as? ViewModelStoreOwner)?.let { view.setViewTreeViewModelStoreOwner(it) }
    }
}
