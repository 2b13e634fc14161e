package dino.api;

/**
 * Thrown when there is no such notebook.
 */
public class NotebookNotFoundException extends Exception {
}
