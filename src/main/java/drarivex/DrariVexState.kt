package drarivex

/**
 * State of the cash-on-delivery amount review held by ScreenStateHolder; the screen reads only its params.
 */
class DrariVexState
