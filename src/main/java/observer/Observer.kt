/*
 * Declares a member-less interface that only inherits ObserverBase, adding nothing itself.
 */
package observer

interface Observer : ObserverBase
