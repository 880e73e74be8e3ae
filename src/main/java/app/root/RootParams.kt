/*
 * Bundles the platform that RootInteractorFactory passes into RootInteractor as params.
 */
package app.root

import app.environment3.Platform

data class RootParams(val platform: Platform)
