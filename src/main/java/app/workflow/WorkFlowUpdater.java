/*
 * Adds to the workflow stream a call that sets the current workflow type.
 */
package app.workflow;

import org.jetbrains.annotations.NotNull;

public interface WorkFlowUpdater extends WorkFlowObserver {
    void updateWorkFlow(
            @NotNull final WorkFlowType workFlowType
    );
}
