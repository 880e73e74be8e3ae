/*
 * Declares LarchListener, an empty interface that places no requirements on implementers.
 */
package larch

interface LarchListener
