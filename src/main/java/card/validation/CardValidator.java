/*
 * Classifies a typed card number as invalid, incomplete or valid and reports the detected brand.
 * Input is stripped of whitespace, checked to be all ASCII digits and matched to a brand via
 * BrandPattern; a length the brand allows is judged by the Luhn checksum, while other lengths stay
 * incomplete until they exceed the brand's longest.
 */
package card.validation;

import java.util.ArrayList;

public final class CardValidator {
    /**
     * Passes no brand list; a null input throws a NullPointerException from replaceAll.
     */
    public static ValidationResult2 validate(String input) {
        return CardValidator.validate(input, null);
    }

    public static ValidationResult2 validate(String input, ArrayList<CardBrand> allowedBrands) {
        BrandPattern information;
        CardBrand brand;
        ValidationState state;
        int i;
        input = input.replaceAll("[\t \u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200a\u202f\u205f\u3000]+", "");
        if (input.isEmpty()) {
            return new ValidationResult2(ValidationState.incomplete, null);
        }
        // Deleting every non-digit and comparing lengths detects any other character, including
        // non-ASCII digits.
        if (input.replaceAll("[^0123456789]", "").length() != input.length()) {
            return new ValidationResult2(ValidationState.invalid, null);
        }
        information = BrandPattern.match(input, allowedBrands);
        brand = information.brand;
        // When a brand list was given but nothing in it matched, match again against all brands. A
        // number from an unlisted brand is then recognised but reported invalid.
        if (allowedBrands != null && allowedBrands.size() > 0 && brand == CardBrand.unknown) {
            information = BrandPattern.match(input, null);
            return new ValidationResult2(ValidationState.invalid, information.brand);
        }
        if (brand == CardBrand.unknown) {
            return new ValidationResult2(ValidationState.invalid, null);
        }
        int length = input.length();
        int lengthCount = information.lengths.length;
        boolean mod10Check = false;
        // Only the first listed length equal to the input length runs the checksum, and it always
        // returns, so the reversal happens once.
        for (int index = 0; index < lengthCount; ++index) {
            if (information.lengths[index] != length) continue;
            // Luhn checksum over the reversed digits
            i = 0;
            int sum = 0;
            input = new StringBuilder(input).reverse().toString();
            int digit = 0;
            do {
                if (digit >= input.length()) {
                    mod10Check = sum % 10 == 0;
                    break;
                }
                i = Character.getNumericValue(input.charAt(digit));
                if (i < 0) {
                    state = ValidationState.invalid;
                    return new ValidationResult2(state, brand);
                }
                // Odd positions from the right are doubled and folded: 7 gives 14 % 9 = 5 = 1 + 4,
                // and 9 is added unchanged since 18 % 9 would be 0. For 79927398713 the sum is 70,
                // which passes.
                i = digit % 2 == 1 && i >= 0 && i <= 8 ? (i * 2) % 9 + sum : (sum += i);
                ++digit;
                sum = i;
            } while (true);
            state = mod10Check ? ValidationState.valid : ValidationState.invalid;
            return new ValidationResult2(state, brand);
        }
        int inputLength = input.length();
        // Assumes the brand lists at least one length. With lengths 16 and 19, 17 digits is
        // incomplete and 20 is invalid.
        int maxLength = information.lengths[0];
        lengthCount = information.lengths.length;
        for (i = 0; i < lengthCount; ++i) {
            int candidate = information.lengths[i];
            if (candidate <= maxLength) continue;
            maxLength = candidate;
        }
        if (inputLength > maxLength) {
            state = ValidationState.invalid;
            return new ValidationResult2(state, brand);
        }
        state = ValidationState.incomplete;
        return new ValidationResult2(state, brand);
    }

    /**
     * Returns a new array on each call.
     */
    public static int[] spacings(CardBrand brand) {
        if (brand == CardBrand.americanExpress) {
            return new int[]{3, 9};
        }
        return new int[]{3, 7, 11};
    }
}
