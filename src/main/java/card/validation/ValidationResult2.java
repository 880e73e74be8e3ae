package card.validation;

/**
 * Pairs a validation state with the card brand; CardValidator leaves the brand null for empty or
 * non-numeric input and for unmatched input without a brand list.
 */
public final class ValidationResult2 {
    public final CardBrand brand;
    public final ValidationState state;

    public ValidationResult2(ValidationState state, CardBrand brand) {
        this.state = state;
        this.brand = brand;
    }

    public CardBrand getCardBrand() {
        return this.brand;
    }

    public ValidationState getValidationState() {
        return this.state;
    }
}
