/*
 * Singleton Status2 case for the ready state, one instance shared everywhere.
 */
package app.status2

object Ready : Status2()
