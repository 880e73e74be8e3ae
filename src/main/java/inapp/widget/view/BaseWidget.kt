/*
 * Base for widget builders: holds the shared WidgetBuilderMeta and sets a component's content as
 * uncapitalised TextView text.
 */
package inapp.widget.view

import android.widget.TextView
import app.style2.Component
import app.style2.WidgetBuilderMeta

internal abstract class BaseWidget(internal val widgetBuilderMeta: WidgetBuilderMeta) {

    internal fun setTextContent(view: TextView, component: Component) {
        view.text = component.content
        view.setAllCaps(false)
    }
}
