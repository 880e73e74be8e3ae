package app.loggedin.usecases

fun interface FeatureFlagSource {
  suspend operator fun invoke(key: String): Boolean
}
