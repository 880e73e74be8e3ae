// Stand-in for the Checkout components SDK's StandaloneComponentName (no registry serves the SDK): the name of a
// component that stands alone, with its configuration; the tree's ComponentName.Address is one.
package com.garvatro.components.interfaces.model

import configuration.ComponentConfiguration

sealed class StandaloneComponentName(
    override val value: String,
    configuration: ComponentConfiguration,
) : ComponentName
