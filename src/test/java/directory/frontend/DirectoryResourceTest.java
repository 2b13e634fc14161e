/*
 * Exercises the notebook HTTP service end to end: it starts the service once through Main, sends
 * XML requests with a JAX-RS client to the notebook path, and checks statuses, bodies and the
 * Error-Detail header. The helpers derive each primary URL from its title, so a returned notebook
 * can be checked from its title alone. The server and its notebooks persist across tests, so each
 * test uses its own title, since the service refuses a repeated title.
 */
package directory.frontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import directory.mapping.Notebook;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Requests to the service as Main starts it.
 */
public class DirectoryResourceTest {

  private static WebTarget notebooks;

  @BeforeClass
  public static void start() {
    // Runs once for the whole class, and nothing stops the server, so all tests share one running
    // service on port 8080.
    Main.main(null);
    notebooks = ClientBuilder.newClient().target("http://localhost:8080/notebook");
  }

  private static Response post(String title, String primaryUrl) {
    return notebooks.request().post(Entity.xml(new Notebook(null, title, primaryUrl)));
  }

  private static String created(String title) {
    return post(title, "http://x.org/" + title).readEntity(Notebook.class).getId();
  }

  private static void assertNotebook(String title, Notebook nb) {
    assertNotNull(nb.getId());
    assertEquals(title, nb.getTitle());
    assertEquals("http://x.org/" + title, nb.getPrimaryUrl());
  }

  private static void assertError(int status, String detail, Response response) {
    assertEquals(status, response.getStatus());
    assertEquals(detail, response.getHeaderString("Error-Detail"));
  }

  @Test
  public void create() {
    Response response = post("Create", "http://x.org/Create");
    assertEquals(200, response.getStatus());
    assertNotebook("Create", response.readEntity(Notebook.class));
  }

  @Test
  public void get() {
    assertNotebook("Get", notebooks.path(created("Get")).request().get(Notebook.class));
  }

  @Test
  public void delete() {
    String id = created("Delete");
    assertEquals(200, notebooks.path(id).request().delete().getStatus());
    assertError(404, "notebook/" + id + " not found", notebooks.path(id).request().get());
    assertError(404, "notebook/" + id + " not found", notebooks.path(id).request().delete());
  }

  @Test
  public void refusedPosts() {
    assertError(400, "no title provided", post(null, "http://x.org"));
    // With both fields null, the test expects the URL message, so the service must check the URL
    // before the title.
    assertError(400, "no primary URL provided", post(null, null));
    created("Taken");
    // The URL differs from the first post, so the 409 comes from the repeated title alone.
    assertEquals(409, post("Taken", "http://x.org").getStatus());
    assertEquals(400, post("Bad", "not a url").getStatus());
  }

  @Test
  public void failedLookup() {
    // JNDI reads this property as the initial context factory class; "none" cannot be loaded, so
    // the directory lookup fails and every verb should get 503.
    System.setProperty("java.naming.factory.initial", "none");
    try {
      String detail = "lookup for directory as 'dino.api.Directory' failed";
      assertError(503, detail, notebooks.path("1").request().get());
      assertError(503, detail, post("Lab", "http://x.org"));
      assertError(503, detail, notebooks.path("1").request().delete());
    } finally {
      // Cleared even on failure, because JUnit does not fix test order and the other tests need a
      // working lookup.
      System.clearProperty("java.naming.factory.initial");
    }
  }
}
