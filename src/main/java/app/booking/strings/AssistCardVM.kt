package app.booking.strings

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * The loader or porter-assist card of the add-on section. The span fields name the part of a
 * message that is shown bold (and coloured, where a colour is given).
 */
sealed class AssistCardVM {
    abstract val title: String
    abstract val subtitle: String
    abstract val serviceChargeMsg: String
    abstract val serviceChargeMsgSpan: String?
    abstract val actionCtaLabel: String

    enum class AssistIcon {
        Helper,
        HelperPlusLabour,
    }

    /**
     * A null largeTileVM shows the small tile.
     */
    data class PorterAssistVM(
        override val title: String,
        override val subtitle: String,
        val subtitleMsgSpan: String?,
        val subtitleMsgSpanColor: Color,
        override val serviceChargeMsg: String,
        override val serviceChargeMsgSpan: String?,
        val serviceChargeMsgSpanColor: Color,
        override val actionCtaLabel: String,
        val largeTileVM: RalvaTixLargeTileVM?,
    ) : AssistCardVM()

    data class RalvaTixLargeTileVM(
        val heading: String,
        val details: String,
        val addBtnTxt: String,
    )

    data class LoaderServiceAddedVM(
        val icon: AssistIcon,
        override val title: String,
        override val subtitle: String,
        override val serviceChargeMsg: String,
        override val serviceChargeMsgSpan: String?,
        val serviceChargeMsgSpanColor: Color,
        override val actionCtaLabel: String,
    ) : AssistCardVM()

    data class LoaderServiceNotAddedVM(
        override val title: String,
        override val subtitle: String,
        override val serviceChargeMsg: String,
        override val serviceChargeMsgSpan: String?,
        override val actionCtaLabel: String,
    ) : AssistCardVM()
}
