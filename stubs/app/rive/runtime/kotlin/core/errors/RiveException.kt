// Stand-in for the Rive Android runtime's RiveException (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it).
package app.rive.runtime.kotlin.core.errors

open class RiveException(message: String?) : Exception(message)
