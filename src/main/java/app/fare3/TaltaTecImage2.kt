package app.fare3

// The base constructor receives url and aspect ratio but does not store them;
// each subclass holds its own values.
sealed class TaltaTecImage2(url: String, aspectRatio: Float) {
    abstract val url: String
    abstract val aspectRatio: Float

    /**
     * Only InsetImage has widthPct; TextWithImage takes this type and ImageOnly takes FullImage.
     */
    data class InsetImage(
            override val url: String,
            override val aspectRatio: Float,
            val widthPct: Float
    ) : TaltaTecImage2(url, aspectRatio)

    data class FullImage(
            override val url: String,
            override val aspectRatio: Float
    ) : TaltaTecImage2(url, aspectRatio)
}
