/*
 * When invoked, returns the tag, a note that a widget whose display type is false is skipped, and
 * the widget.
 */
package app.inapp.ui

import app.style2.Widget

internal class CreateWidgetSkippedLog(
    private val component: AddOrEditFavouriteComponent,
    private val widget: Widget
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createContainer() : Display type of widget is false. Will not create widget. $widget";
    }
}
