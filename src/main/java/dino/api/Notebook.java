package dino.api;

import java.io.Serializable;

/**
 * A notebook as the directory holds it.
 */
public class Notebook implements Serializable {

  /**
   * The fields are final and set only by the constructor, so a notebook never changes after
   * creation. Null values are kept as given.
   */
  private final String id;
  private final String title;
  private final String primaryNotebookUrl;

  /** Instantiates a new notebook. */
  public Notebook(String id, String title, String primaryNotebookUrl) {
    this.id = id;
    this.title = title;
    this.primaryNotebookUrl = primaryNotebookUrl;
  }

  /** @return the id */
  public String getId() {
    return id;
  }

  /** @return the title */
  public String getTitle() {
    return title;
  }

  /** @return the primary notebook URL */
  public String getPrimaryNotebookUrl() {
    return primaryNotebookUrl;
  }
}
