package com.weldazo.services.crypto.Exceptions;

/**
 * Checked exception with no fields or constructors beyond the default.
 */
public class InvalidVectorTokenException extends Exception {

}
