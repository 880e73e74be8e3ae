/*
 * Android view that draws the add-money screen from an AddMoneyVM and returns user input as flows
 * for the presenter layer. render maps each VM field onto the bound widgets. Amount text changes,
 * the three preset-amount taps and proceed taps are each returned as a flow. After inflation the
 * view waits for the amount field to be laid out and signals that through focusEvents, which
 * didAmountInputViewGetFocus suspends on. willResignActive disposes that wait, so onFinishInflate
 * must have run before it.
 */
package com.zenrevan.android.customerapp.loggedin.addmoney

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.addmoney4.AddMoneyPlatformPresenter
import app.insets.clicks
import app.notification.context.BindingLinearLayout
import app.resources.DrawableIds
import app.ui.textchanges.textChanges
import app.ui.binding2.AddMoneyBinding
import app.ui.colors.parse
import app.ui.res.newMutableReplaySharedFlow
import app.ui.text.layoutDrawn
import app.ui.text.setVisibility
import app.ui.text.updateText
import addmoney2.AddMoneyVM
import input.filters.InputFilters
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 0)
class AddMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BindingLinearLayout<AddMoneyBinding>(context, attrs, defStyle, AddMoneyBinding::bind),
    AddMoneyPlatformPresenter {

    /**
     * Carries the amount field's layout signal from onFinishInflate to didAmountInputViewGetFocus.
     */
    private val focusEvents = newMutableReplaySharedFlow<Unit>()
    /**
     * Set only in onFinishInflate, so calling willResignActive before inflation finishes throws on
     * this lateinit.
     */
    private lateinit var amountETVGlobalListenerDisposable: Disposable

    override fun render(vm: AddMoneyVM) {
        binding.run {
            addMoneyTxt.setText(vm.addMoneyTxt)
            amountEt.setHint(vm.enterAmountTxt)
            addAmountOne.setText(vm.firstButtonText)
            addAmountTwo.setText(vm.secondButtonText)
            addAmountThree.setText(vm.thirdButtonText)
            proceedAddMoneyBtn.setText(vm.proceedBtnLabel)
            proceedAddMoneyBtn.isEnabled = vm.proceedBtnEnabled
            // The border follows the VM, and this when must list every BorderState value because
            // it is used as an expression.
            amountEt.background = ContextCompat.getDrawable(context, when (vm.enterAmountBorderBG) {
                AddMoneyVM.BorderState.GRAY -> DrawableIds.bg_border_gray_bdbdbd_8dp
                AddMoneyVM.BorderState.RED -> DrawableIds.bg_border_red_eb5757_8dp
            })

            // A null error message hides the label, but the text colour is applied either way.
            minAmountTxt.updateText(vm.minAmountErrorMsg)
            minAmountTxt.setVisibility(vm.minAmountErrorMsg != null)
            minAmountTxt.setTextColor(vm.minAmountTxtColor.parse())
        }
    }

    override fun amountChanged(): Flow<String> = binding.amountEt.textChanges()

    override fun didTapFirstAmountType(): Flow<Unit> = binding.addAmountOne.clicks()

    override fun didTapProceed(): Flow<Unit> = binding.proceedAddMoneyBtn.clicks()

    override fun didTapSecondAmountType(): Flow<Unit> = binding.addAmountTwo.clicks()

    override fun didTapThirdAmountType(): Flow<Unit> = binding.addAmountThree.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // focusEvents receives a Unit through doOnSuccess once the field is laid out, and the
        // disposable is kept so willResignActive can cancel a wait that has not finished.
        amountETVGlobalListenerDisposable = binding.amountEt.layoutDrawn().doOnSuccess { focusEvents.tryEmit(Unit) }.subscribe()
    }

    /**
     * Suspends until the first value on focusEvents, meaning until the amount field has been laid
     * out, then returns without collecting further.
     */
    override suspend fun didAmountInputViewGetFocus() {
        focusEvents.first()
    }

    override fun updateAmount(amount: String) = binding.amountEt.updateText(amount)

    /**
     * Assigning the array replaces any filters already on the field with these two.
     */
    override fun setDecimalInputFilter() {
        binding.amountEt.filters = arrayOf(
            InputFilters().nonDecimalFirstCharacterFilter(), InputFilters().moreThanTwoDecimalsFilter())
    }

    /**
     * Once disposed, a layout pass that has not happened yet no longer emits into focusEvents.
     */
    override fun willResignActive() {
        amountETVGlobalListenerDisposable.dispose()
    }
}
