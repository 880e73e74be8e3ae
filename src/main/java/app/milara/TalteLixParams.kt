package app.milara

/**
 * Params of the coin redemption sheet; it takes none.
 */
class TalteLixParams
