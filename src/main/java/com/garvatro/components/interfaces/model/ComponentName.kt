package com.garvatro.components.interfaces.model

import configuration.ComponentConfiguration

/**
 * Represents the name of the component.
 */
interface ComponentName {
    /**
     * The value of the component name.
     */
    val value: String

    /**
     * Name of the standalone address component, carrying its configuration.
     */
    data class Address(val configuration: ComponentConfiguration) : StandaloneComponentName("address", configuration)

    /**
     * Name of the flow component.
     */
    data object Flow : ComponentName {
        /**
         * Unlike Address, Flow implements ComponentName directly and carries no configuration, so
         * there is exactly one Flow name.
         */
        override val value: String = "flow"
    }
}
