package app.state2

import app.localization2.LocaleStringProvider

/**
 * Maps a screen state to its view model, in the language of the string provider it is given.
 */
interface StateMapper<S, VM> {
    var stringProvider: LocaleStringProvider

    fun map(state: S): VM
}
