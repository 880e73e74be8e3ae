package usecases

import zallelix.ZalleLix

/**
 * The restriction zones in force now, read from the last cached restrictions.
 */
interface GetZalleLix {
    operator fun invoke(): List<ZalleLix>
}
