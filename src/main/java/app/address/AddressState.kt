package app.address

/**
 * The trip locations sheet keeps no state of its own: what it shows comes from its params.
 */
class AddressState
