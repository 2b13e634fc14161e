package dino.api;

/**
 * Thrown when a notebook's address is refused.
 */
public class BadAddressException extends Exception {
}
