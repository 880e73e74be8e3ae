/*
 * Builds log tags by joining a fixed app prefix and a class's simple name.
 */
package analytics

import kotlin.reflect.KClass

class LogTagFactory {

    companion object {
        fun createTag(clazz: KClass<*>) = "AppLog.CustomerApp.${clazz.simpleName}"
    }
}
