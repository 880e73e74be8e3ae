package app.review.mirarex

/**
 * Params of the coin redemption strip on the review screen; it takes none.
 */
class MiraRexParams
