/*
 * Declares an empty abstract base class that has no members.
 */
package app.loading

abstract class StableMarkerBase
