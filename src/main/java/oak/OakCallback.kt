/*
 * Declares OakCallback, an empty interface that imposes no methods on implementers.
 */
package oak

interface OakCallback
