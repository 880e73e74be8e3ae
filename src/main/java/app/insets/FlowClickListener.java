/*
 * Click listener that ignores the clicked view and pushes Unit into a shared flow with tryEmit,
 * whose boolean result is not checked.
 */
package app.insets;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowClickListener implements View.OnClickListener {
    public final MutableSharedFlow flow;

    public FlowClickListener(final MutableSharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void onClick(final View view) {
        this.flow.tryEmit(Unit.INSTANCE);
    }
}
