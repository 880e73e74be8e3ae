/*
 * Declares a member-less interface that only inherits Linkable, adding nothing itself.
 */
package link

interface Link : Linkable
