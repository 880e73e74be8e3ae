package profile3

/**
 * The Paytm wallet screen's state: it holds nothing, since the screen is drawn from its params
 * alone.
 */
class ProfileState
