package app.visibility

interface VisibilityProvider {

    /**
     * True when the owner should currently be shown.
     */
    val shouldShow: Boolean
}
