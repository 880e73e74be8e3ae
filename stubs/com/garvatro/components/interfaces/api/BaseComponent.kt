// Stand-in for the Checkout components SDK's BaseComponent (no registry serves the SDK): what every component has,
// its name, which the app logs with a component's errors.
package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.model.ComponentName

interface BaseComponent {
    val name: ComponentName
}
