package waypointconfirmation

/**
 * The texts of the yes/no confirmation: its title and the labels of its two buttons.
 */
data class GallaLinConfirmationVm(
    val title: String,
    val yesTxt: String,
    val noTxt: String,
)
