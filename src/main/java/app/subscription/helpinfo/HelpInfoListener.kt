package app.subscription.helpinfo

/**
 * The subscription help sheet's two ways out: closed, or its cancel action.
 */
interface HelpInfoListener {
    fun didTapClose()

    fun didTapCancel()
}
