/*
 * Singleton Status2 case for the loading state, one instance shared everywhere.
 */
package app.status2

object Loading : Status2()
