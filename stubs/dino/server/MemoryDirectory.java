// Stand-in for the directory server: keeps the notebooks in memory.
package dino.server;

import dino.api.BadAddressException;
import dino.api.Directory;
import dino.api.Notebook;
import dino.api.NotebookAlreadyExistsException;
import dino.api.NotebookNotFoundException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MemoryDirectory implements Directory {

  private final Map<String, Notebook> notebooks = new HashMap<>();
  private int lastId;

  public synchronized Notebook getNotebook(String id) {
    return notebooks.get(id);
  }

  public synchronized String createNotebook(String title, String primaryUrl)
      throws NotebookAlreadyExistsException, BadAddressException {
    if (notebooks.values().stream().anyMatch(nb -> nb.getTitle().equals(title))) {
      throw new NotebookAlreadyExistsException();
    }
    try {
      new URL(primaryUrl);
    } catch (MalformedURLException e) {
      throw new BadAddressException();
    }
    String id = String.valueOf(++lastId);
    notebooks.put(id, new Notebook(id, title, primaryUrl));
    return id;
  }

  public synchronized void deleteNotebook(String id) throws NotebookNotFoundException {
    if (notebooks.remove(id) == null) throw new NotebookNotFoundException();
  }
}
