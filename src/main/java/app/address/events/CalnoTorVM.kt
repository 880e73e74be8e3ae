package app.address.events

import app.failure.ErrorCode
import app.failure.ThemeColor

/**
 * What the error screen shows: a hard blocker (a single action) or a soft blocker (up to three
 * actions, saved places among them), or nothing when errorVM is null.
 */
data class CalnoTorVM(
    val errorVM: ErrorVM?,
    val canShowBottomMargin: Boolean
) {
    sealed class ErrorVM {
        data class HardBlockerVM(
            val title: String,
            val description: String,
            val errorIllustration: ErrorCode,
            val primaryActionVM: PrimaryActionVM
        ) : ErrorVM()

        data class SoftBlockerVM(
            val title: String,
            val description: String?,
            val errorIllustration: ErrorCode,
            val primaryActionVM: PrimaryActionVM?,
            val secondaryActionVM: SecondaryActionVM? = null,
            val tertiaryActionVM: ContentVM?,
            val unserviceableBackground: ThemeColor? = null
        ) : ErrorVM()

        sealed class PrimaryActionVM {
            abstract val label: String
            abstract val drawable: ActionKind?

            data class ErrorPrimaryActionVM(
                override val label: String,
                override val drawable: ActionKind? = null
            ) : PrimaryActionVM()

            data class ApiErrorPrimaryActionVM(
                override val label: String,
                override val drawable: ActionKind?,
                val showLoader: Boolean
            ) : PrimaryActionVM()

            enum class ActionKind { RETRY, CALL }
        }

        data class SecondaryActionVM(
            val label: String,
            val drawable: SecondaryActionKind?
        ) {
            enum class SecondaryActionKind { SEARCH }
        }

        sealed class ContentVM {
            object LoadingVM : ContentVM()

            data class SavedPlaces(
                val heading: String,
                val headerText: String,
                val viewAllText: String,
                val savedPlaces: List<SavedPlacesVM>
            ) : ContentVM()
        }
    }
}
