/*
 * Shows a bottom sheet with a title, an optional error line, a list of options and a register
 * button, all filled from a ZalviRiaVM on each render call. It exposes user input as streams:
 * register taps, option selections from the adapter, and dismissal. onFinishInflate sets up the
 * sheet and creates the list adapter, so it must run before render or belteTiaSelected is called.
 * The view keeps the last rendered model so the list is rebuilt only when the options change.
 */
package com.zenrevan.android.customerapp.loggedout.register.zalviria

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action2.ActionWithAttributes
import app.zalviria.ZalviRiaAdapter
import app.pelritix.FrequencyPickerView
import app.pelritix.ZalviRiaVM
import app.insets.clicksWithAttributes
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.ZalviRiaBinding2
import app.insets.setTextWithVisibility
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow

class ZalviRiaBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetView<ZalviRiaBinding2>(context, attrs, defStyle, ZalviRiaBinding2::bind),
    FrequencyPickerView {
    /**
     * Holds the model from the previous render; it starts as null, so the first render always
     * pushes options to the adapter.
     */
    private var lastViewModel: ZalviRiaVM? = null

    /**
     * Set in onFinishInflate. Calling render or belteTiaSelected before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ZalviRiaAdapter
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    override fun render(vm: ZalviRiaVM) {
        // Compares with equals. If a new model has equal options (for example only the error text
        // changed), the adapter is left untouched and the list is not reset.
        if (lastViewModel?.options != vm.options)
            adapter.updateData(vm.options)

        binding.titleText.text = vm.title
        binding.errorTextView.setTextWithVisibility(vm.errorTxt)
        binding.registerButton.text = vm.registerButtonTxt
        setRegisterBtn(vm.showRegisterEnabled)

        lastViewModel = vm
    }

    /**
     * Only the background drawable and text color change here: blue with white text when true,
     * gray with gray text when false.
     */
    private fun setRegisterBtn(isEnabled: Boolean) {
        val background = if (isEnabled) DrawableIds.blue_button_bg_round_4dp else DrawableIds.gray_button_bg_round_4dp
        val textColor = if (isEnabled) Color2.white else Color2.gray_9499A3

        binding.registerButton.setBackgroundResource(background)
        binding.registerButton.setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun didTapRegister(): ActionWithAttributes<Unit> = binding.registerButton.clicksWithAttributes()

    /**
     * Passes the adapter's click stream through unchanged, so it reads adapter, which fails if
     * inflation has not finished.
     */
    override fun belteTiaSelected(): Flow<Pair<Int, Int>> = adapter.clickStream

    override fun onDismiss(): Flow<Unit> = dismissStreamAsFlow

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The bottom sheet setup runs first. This sheet is then made dismissible and opened
        // expanded.
        initDefaults(binding.bottomSheetContainer, binding.bottomSheetRoot)
        updateDismissible(true)
        expandBottomSheet()

        // The adapter is built here rather than at construction so it can be attached to the
        // inflated questionsList together with the vertical layout manager.
        adapter = ZalviRiaAdapter(context)
        binding.questionsList.adapter = adapter
        binding.questionsList.layoutManager = layoutManager
    }
}
