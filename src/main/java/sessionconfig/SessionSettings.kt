/*
 * Holds an inactivity duration and a set of source identifiers as read-only properties.
 */
package sessionconfig

class SessionSettings(val sessionInActiveDuration: Long ,val sourceIdentifiers : Set<String>){
}
