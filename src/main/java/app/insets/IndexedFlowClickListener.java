/*
 * Click listener that emits Unit into a shared flow with tryEmit; the type chosen at construction
 * selects a switch branch.
 */
package app.insets;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class IndexedFlowClickListener implements View.OnClickListener {
    public final MutableSharedFlow flow;
    public final int type;

    public IndexedFlowClickListener(final MutableSharedFlow flow, final int type) {
        super();
        this.type = type;
        this.flow = flow;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches emit the same Unit value, so type 0 and any other type lead to the same
        // emission.
        switch (this.type) {
            case 0: {
                this.flow.tryEmit(Unit.INSTANCE);
                break;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                this.flow.tryEmit(unit);
            }
        }
    }
}
