// Stand-in for the Rive Android runtime's Renderer (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it): renders nothing.
package app.rive.runtime.kotlin.renderers

open class Renderer
