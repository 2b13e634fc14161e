package dino.api;

/**
 * The notebook directory, served by the directory server.
 */
public interface Directory {

  /** Returns the notebook with this id, or null when there is none. */
  Notebook getNotebook(String id);

  /** Creates a notebook and returns its new id. */
  String createNotebook(String title, String primaryUrl)
      throws NotebookAlreadyExistsException, BadAddressException;

  /** Deletes the notebook with this id. */
  void deleteNotebook(String id) throws NotebookNotFoundException;
}
