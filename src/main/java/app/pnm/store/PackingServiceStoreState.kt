package app.pnm.store

/**
 * The contact-us sheet's state. It holds nothing: the sheet is drawn from its params alone.
 */
class PackingServiceStoreState
