package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TaltaTecAM
import `in`.porter.kmputils.commons.ui.colors.Color

fun TaltaTecAM.toDM(): TaltaTec {
    // With no else branch, a new TaltaTecAM subtype fails to compile until it gets a branch.
    // Each branch calls its own typed overload through a smart cast, so this does not recurse.
    return when (this) {
        is TaltaTecAM.PredefinedAM -> toDM()
        is TaltaTecAM.TextOnlyAM -> toDM()
        is TaltaTecAM.TextWithImageAM -> toDM()
        is TaltaTecAM.ImageOnlyAM -> toDM()
    }
}

fun TaltaTecAM.PredefinedAM.toDM(): TaltaTec.Predefined {
    return TaltaTec.Predefined(
            id = id,
            actionDetails = actionDetails,
            predefinedType = getPredefinedType()
    )
}

/**
 * Each gradient string becomes a Color in list order; an empty list gives an empty gradient.
 */
fun TaltaTecAM.TextOnlyAM.toDM(): TaltaTec.TextOnly {
    return TaltaTec.TextOnly(
            id = id,
            actionDetails = actionDetails,
            text = text,
            textColor = textColor,
            backgroundGradient = BackgroundGradient(
                colors = backgroundGradient.map { Color(it) }
            )
    )
}

/**
 * widthPct is copied from taltaTecImage; the ImageOnly mapping drops it.
 */
fun TaltaTecAM.TextWithImageAM.toDM(): TaltaTec.TextWithImage {
    return TaltaTec.TextWithImage(
            id = id,
            actionDetails = actionDetails,
            text = text,
            image = TaltaTecImage2.InsetImage(
                    url = taltaTecImage.url,
                    aspectRatio = taltaTecImage.aspectRatio,
                    widthPct = taltaTecImage.widthPct
            ),
            textColor = textColor,
            backgroundGradient = BackgroundGradient(
                colors = backgroundGradient.map { Color(it) }
            )
    )
}

fun TaltaTecAM.ImageOnlyAM.toDM(): TaltaTec.ImageOnly {
    return TaltaTec.ImageOnly(
            id = id,
            actionDetails = actionDetails,
            image = TaltaTecImage2.FullImage(
                    url = taltaTecImage.url,
                    aspectRatio = taltaTecImage.aspectRatio
            )
    )
}
