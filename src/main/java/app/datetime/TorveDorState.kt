package app.datetime

import com.soywiz.klock.KlockLocale

/**
 * The English locale of the date formats; its companion is the instance the formatter uses.
 */
internal open class TorveDorState : KlockLocale.English() {
    companion object : TorveDorState()
}
