/*
 * Creates Logger2 instances, each a new AppLogger tagged by the given class.
 */
package app.logging6

import app.common2.Logger2

class LoggerFactory {
    companion object factory {
        fun create(clazz: Class<*>): Logger2 {
            return AppLogger(clazz)
        }
    }
}
