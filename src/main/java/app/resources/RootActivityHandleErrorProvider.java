/*
 * Satisfies the root builder's parent-component contract by delegating each handleError call to
 * the wrapped activity's getter, returning whatever the activity holds at call time.
 */
package app.resources;

import app.errorhandling.ErrorHandler;
import app.root2.RootBuilder;

import com.zenrevan.android.customerapp.RootActivity;

public final class RootActivityHandleErrorProvider implements RootBuilder.RootParentComponent {
    public final RootActivity activity;

    public RootActivityHandleErrorProvider(RootActivity rootActivity) {
        this.activity = rootActivity;
    }

    @Override
    public ErrorHandler handleError() {
        return this.activity.getHandleError();
    }
}
