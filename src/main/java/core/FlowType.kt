package core

/**
 * The product flow a component runs in; UNDEFINED_FLOW when its parent names none.
 */
enum class FlowType {
    UNDEFINED_FLOW,
    MUNEEMJI_FLOW,
}

typealias FlowName = FlowType

typealias ParentFlowName = FlowType?
