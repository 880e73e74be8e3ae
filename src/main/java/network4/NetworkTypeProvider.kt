package network4

import app.network4.CellularGeneration

interface NetworkTypeProvider {
    operator fun invoke(): CellularGeneration
}
