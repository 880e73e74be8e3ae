// Stand-in for florent37's SingleDateAndTimePicker view (not served by any registry): it holds the
// picked date and time, shows it as text, and tells its listeners when it changes.
package com.github.florent37.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.util.Date

class SingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnDateChangedListener {
        fun onDateChanged(date: Date)
    }

    private val listeners = mutableListOf<OnDateChangedListener>()
    private val label = TextView(context).also { addView(it) }
    private var date = Date()

    init {
        label.text = DateFormat.getDateTimeInstance().format(date)
    }

    fun getDate(): Date = Date(date.time)

    fun setDefaultDate(date: Date) {
        this.date = Date(date.time)
        label.text = DateFormat.getDateTimeInstance().format(date)
        listeners.forEach { it.onDateChanged(getDate()) }
    }

    fun addOnDateChangedListener(listener: OnDateChangedListener) {
        listeners.add(listener)
    }
}
