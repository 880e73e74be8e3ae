/*
 * Holds the current workflow type in a repo that starts from an empty list, and passes each
 * updateWorkFlow value to update.
 */
package app.workflow

import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class WorkflowViewModel(coroutineContext: CoroutineContext) : WorkFlowUpdater, DefaultCompositeRepo<WorkFlowType>(emptyList(), coroutineContext) {

    override fun updateWorkFlow(workflow: WorkFlowType) {
        update(workflow)
    }
}
