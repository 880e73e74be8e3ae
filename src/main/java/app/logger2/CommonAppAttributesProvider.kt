package app.logger2

interface CommonAppAttributesProvider {
    /**
     * Returns attributes as a map with string keys and string values.
     */
    suspend fun getCommonAppAttributesMap(): Map<String, String>
}
