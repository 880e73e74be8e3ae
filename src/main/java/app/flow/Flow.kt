/*
 * Declares a member-less interface; implementing it requires no methods at all.
 */
package app.flow

interface Flow
