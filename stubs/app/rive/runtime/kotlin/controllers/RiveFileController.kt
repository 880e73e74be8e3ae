// Stand-in for the Rive Android runtime's RiveFileController (see RiveAnimationView): keeps the name of the artboard
// selected last; nothing is drawn.
package app.rive.runtime.kotlin.controllers

class RiveFileController {
    var selectedArtboard: String? = null
        private set

    fun selectArtboard(name: String? = null) {
        selectedArtboard = name
    }
}
