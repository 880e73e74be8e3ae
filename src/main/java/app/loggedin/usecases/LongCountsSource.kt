package app.loggedin.usecases

interface LongCountsSource {
  /**
   * Returns the map of names to counts.
   */
  suspend operator fun invoke(): Map<String, Long>
}
