package app.connectivity.state

/**
 * State of the load-assist awareness sheet. The sheet keeps nothing of its own: what it shows
 * comes from its params.
 */
class AwarenessState
