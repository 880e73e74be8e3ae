/*
 * Declares PineCallback, an interface with no members for implementers to provide.
 */
package pine

interface PineCallback
