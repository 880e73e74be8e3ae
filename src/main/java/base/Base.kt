/*
 * Declares a member-less interface that only inherits Root, adding nothing itself.
 */
package base

interface Base : Root
