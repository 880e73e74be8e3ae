// Stand-in for the Rive Android runtime's RendererType (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it): only the renderer the app asks for.
package app.rive.runtime.kotlin.core

enum class RendererType {
    Rive
}
