package app.datetime

import app.duration2.BaseState

/**
 * The companion extends BaseState.Companion and is private, so only this class can reach it.
 */
internal class TorveDorState : BaseState() {
    private companion object : BaseState.Companion()
}
