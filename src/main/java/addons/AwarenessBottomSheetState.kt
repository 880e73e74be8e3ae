package addons

data class AwarenessBottomSheetState(
    val heading: String,
    val title: String,
    val subtitle: String,
    val addRalvaTixBtnTxt: String,
    val addSpotServiceBtnTxt: String
) {

    /**
     * The printed name is PelviRelVM, not this class's name, so logs show that
     * label.
     */
    override fun toString() =
        "PelviRelVM(heading=$heading, title=$title, subtitle=$subtitle, " +
            "addRalvaTixBtnTxt=$addRalvaTixBtnTxt, addSpotServiceBtnTxt=$addSpotServiceBtnTxt)"
}
