/*
 * Applies the Luhn checksum: reading digits from the right, every second digit is doubled, and the
 * total must be a multiple of ten. Any non-digit character makes the check return false.
 */
package validation

import validator.Checker

class LuhnChecker : Checker<String> {

    override fun check(data: String): Boolean {

        var digit: Int

        val numbers = data.reversed()
                .mapIndexed { index, c ->
                    run {
                        digit = c.digitToIntOrNull() ?: return false
                        // For a doubled 7: 14 % 10 + 7 / 5 = 4 + 1 = 5, which is the digit sum of
                        // 14.
                        if (index % 2 == 0) digit else (2 * digit) % 10 + digit / 5
                    }
                }
                .sum()

        return numbers % 10 == 0
    }
}
