package app.cytetro

import app.taltatec.TaltaTecData

/**
 * As a data class, its equality and copy cover taltaTecData alone.
 */
internal data class TaltaTecState(val taltaTecData: TaltaTecData)
