package directory.mapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML form of a notebook.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Notebook {

  /**
   * With FIELD access, JAXB reads and fills these private fields directly, so no setters are
   * needed. A null field is left out of the XML.
   */
  private String id;
  private String title;
  private String primaryUrl;

  /** For JAXB. */
  public Notebook() {
  }

  /** Instantiates a new notebook. */
  public Notebook(String id, String title, String primaryUrl) {
    this.id = id;
    this.title = title;
    this.primaryUrl = primaryUrl;
  }

  /** @return the id */
  public String getId() {
    return id;
  }

  /** @return the title */
  public String getTitle() {
    return title;
  }

  /** @return the primary URL */
  public String getPrimaryUrl() {
    return primaryUrl;
  }
}
