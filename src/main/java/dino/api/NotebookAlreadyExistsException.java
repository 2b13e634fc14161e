package dino.api;

/**
 * Thrown when the title is taken.
 */
public class NotebookAlreadyExistsException extends Exception {
}
