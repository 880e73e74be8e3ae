/*
 * Declares BeechCallback, an interface implementers can adopt without writing any members.
 */
package beech

interface BeechCallback
