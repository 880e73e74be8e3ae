// Stand-in for the Checkout components SDK's Environment (no registry serves the SDK): the two environments the app
// chooses between.
package com.garvatro.components.interfaces

enum class Environment {
    SANDBOX,
    PRODUCTION,
}
