package card.validation;

/**
 * valid requires an allowed length and a passing Luhn checksum.
 */
public enum ValidationState {
    invalid,
    incomplete,
    valid;

}
