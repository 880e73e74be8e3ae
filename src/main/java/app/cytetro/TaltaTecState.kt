package app.cytetro

import app.taltatec.TaltaTecData

/**
 * As a data class, its equality and copy cover taltaTecData alone.
 */
data class TaltaTecState(val taltaTecData: TaltaTecData)
