package paparastate

/**
 * State of the Mirirex payment web view. The screen keeps nothing of its own: the page and its
 * results come from the web view.
 */
class MapState
