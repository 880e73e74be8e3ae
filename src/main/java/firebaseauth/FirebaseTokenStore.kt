package firebaseauth

interface FirebaseTokenStore {
  /**
   * The stored token is looked up by user token.
   */
  suspend fun getFirebaseToken(userToken: String): String?

  suspend fun setFirebaseToken(userToken: String, firebaseToken: String?)
}
