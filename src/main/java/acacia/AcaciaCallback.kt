/*
 * Declares AcaciaCallback, an empty interface with no members to implement.
 */
package acacia

interface AcaciaCallback
