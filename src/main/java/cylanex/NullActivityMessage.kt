/*
 * Supplies the fixed text logged when the weakly held activity is gone.
 */
package cylanex

import kotlin.jvm.functions.Function0

internal object NullActivityMessage : Function0<String> {
    override fun invoke(): String {
        return "Activity received null"
    }
}
