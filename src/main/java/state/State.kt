/*
 * Declares a member-less interface that only inherits BaseState, adding nothing itself.
 */
package state

interface State : BaseState
