package app.flow

import core.ParentFlowName

/**
 * Holds the name of the parent flow.
 */
open class ParentFlowHolder(
    open val parentFlowName: ParentFlowName,
)
