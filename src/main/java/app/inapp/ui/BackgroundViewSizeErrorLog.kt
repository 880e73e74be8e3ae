/*
 * When invoked, returns the component's tag followed by a getBackgroundViewSize error about
 * styling a resizeable nudge.
 */
package app.inapp.ui

internal class BackgroundViewSizeErrorLog(
    private val component: AddOrEditFavouriteComponent
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} getBackgroundViewSize() : error styling resizeable nudge.";
    }
}
