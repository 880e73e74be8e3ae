package app.ui.checkbox

import android.widget.CompoundButton
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

public fun CompoundButton.checkedChanges(): Flow<Boolean> {
    // Create a new SharedFlow for emitting checked state changes
    val flow = newMutableSharedFlow<Boolean>()

    // Attach an OnCheckedChangeListener that emits values into the SharedFlow
    setOnCheckedChangeListener { _, isChecked ->
        flow.tryEmit(isChecked)
    }

    // Return as a read-only SharedFlow
    return flow.asSharedFlow()
}

public fun CompoundButton.manualCheckedChanges(): Flow<Boolean> {
    val flow = newMutableSharedFlow<Boolean>()
    // Only user clicks emit, so programmatic setChecked calls are not reported. isChecked is read
    // after the click has already toggled the state.
    setOnClickListener {
        flow.tryEmit(this.isChecked)
    }
    return flow.asSharedFlow()
}
