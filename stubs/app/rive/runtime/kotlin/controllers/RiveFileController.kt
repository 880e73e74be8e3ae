// Stand-in for the Rive Android runtime's RiveFileController (see RiveAnimationView): nothing is drawn, so the
// artboard selected changes nothing.
package app.rive.runtime.kotlin.controllers

class RiveFileController {
    fun selectArtboard(name: String? = null) {}
}
