package app.promotions9

/** Downloads the vehicle-selection FTUX animation of the current campaign and records it. */
interface FetchAndSaveFtuxAnimations {
    suspend operator fun invoke()
}
