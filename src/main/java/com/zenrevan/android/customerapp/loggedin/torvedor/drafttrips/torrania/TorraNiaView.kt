/*
 * A feedback bottom sheet with a title, a comment field, a radio group of reasons, and submit and
 * back buttons. `render` copies labels, parsed colours and the submit-enabled state from the view
 * model. The reason radio buttons are built only once. The flow methods expose comment text, the
 * selected reason as an Int, dismissal, back taps and throttled submit taps. After inflation, a
 * coroutine listens to keyboard visibility and passes it to `ReasonsScrollCollector`.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import bottomsheet.BaseBottomSheetView
import app.torrania.KeyboardStateFlow
import app.torrania.ReasonsScrollCollector
import app.ui.colors.parse
import app.ui.binding2.TorraNiaBinding
import app.velvelio.TorraNiaVM
import app.velvelio.FeedbackViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.ui.radiogroup.itemSelection
import app.ui.textchanges.textChanges
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.keyboardVisibilityStream

class TorraNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<TorraNiaBinding>(
    context,
    attrs,
    defStyle,
    TorraNiaBinding::bind
), FeedbackViewModel {

    /**
     * Guards against adding the reason radio buttons twice. Later renders update the labels, but
     * they never rebuild the reasons, so changes to `vm.reasons` after the first render are not
     * shown.
     */
    private var reasonsRendered = false

    override fun render(vm: TorraNiaVM) = binding.run {
        title.text = vm.title
        // Colours arrive as values that `parse()` converts. The same applies to the hint colour
        // and the reason tint below.
        title.setTextColor(vm.titleTxtColor.parse())
        comment.apply { setHint(vm.commentLabel); setHintTextColor(vm.commentLabelColor.parse()) }
        submitButton.text = vm.submitBtnLabel
        submitButton.isEnabled = vm.enableSubmitBtn
        goBackButton.text = vm.goBackBtnLabel
        // Reason buttons are added only on the first render
        if (reasonsRendered.not()) {
            // Each reason becomes a new radio button that shows its name, tinted with
            // `reasonBtnColor` and appended to `reasonsGroup` in list order. For example, three
            // reasons give three buttons.
            vm.reasons.forEach {
                val radioButton = AppCompatRadioButton(context)
                radioButton.text = it.name
                radioButton.supportButtonTintList = ColorStateList.valueOf(vm.reasonBtnColor.parse())
                reasonsGroup.addView(radioButton)
            }
        }
        // This is set even when `vm.reasons` was empty, so a later render with reasons adds no
        // buttons.
        reasonsRendered = true
        // Makes the `run` block, and so `render`, evaluate to Unit.
        Unit
    }

    override fun commentChanged(): Flow<String> = binding.comment.textChanges()
    override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow
    override fun didSelectReason(): Flow<Int> = binding.reasonsGroup.itemSelection()
    override fun didTapBack(): Flow<Unit> = binding.goBackButton.clicks()
    override fun didTapSubmit(): Flow<Unit> = binding.submitButton.clicks().viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(bottomSheetView = binding.bottomLayout, rootView = binding.rootLayout)
        expandBottomSheet()
        // Unqualified `launch` means this view is itself a `CoroutineScope`, so the collection
        // runs in the view's own scope.
        launch {
            scrollViewsToBottomWhenKeyboardOpens()
        }
    }

    /**
     * Suspends for as long as the keyboard visibility stream emits. Each state is wrapped by
     * `KeyboardStateFlow` and handled by a `ReasonsScrollCollector` bound to this view.
     */
    private suspend fun scrollViewsToBottomWhenKeyboardOpens() {
        KeyboardStateFlow(binding.rootLayout.keyboardVisibilityStream())
            .collect(ReasonsScrollCollector(this))
    }
}
