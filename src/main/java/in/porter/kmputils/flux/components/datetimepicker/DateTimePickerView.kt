package `in`.porter.kmputils.flux.components.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.DateTimePickerBinding
import app.duration2.DateTimeUtils
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import pickerstate.DateTimePickerViewModel
import app.flow.Renderer2 as Renderer

class DateTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Renderer<DateTimePickerViewModel> {

    // This view is the root of the picker layout, so the binding reads the children inflated
    // into it rather than inflating a second copy.
    private val binding: DateTimePickerBinding by lazy {
        DateTimePickerBinding.bind(this)
    }

    /**
     * Emits each date picked in the picker; the listener is added in onFinishInflate.
     */
    val dateTimeChanges: MutableSharedFlow<DateTimeUtils> = newMutableSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // tryEmit does not suspend inside the listener; whether a value can be dropped depends on
        // the flow's buffer settings.
        binding.dateTimePicker.addOnDateChangedListener { timeStamp ->
            dateTimeChanges.tryEmit(timeStamp)
        }
    }

    override fun render(vm: DateTimePickerViewModel) {}
}
