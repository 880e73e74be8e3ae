package app.device3

object ProviderLambda : Function0<String> {
    /**
     * Decodes again on every call; only the transform is cached.
     */
    override fun invoke(): String = OptionEntry159.decode()
}
