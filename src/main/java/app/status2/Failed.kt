/*
 * Singleton Status2 case for the failed state, one instance shared everywhere.
 */
package app.status2

object Failed : Status2()
