package directory.frontend;

import dino.api.BadAddressException;
import dino.api.Directory;
import dino.api.Notebook;
import dino.api.NotebookAlreadyExistsException;
import dino.api.NotebookNotFoundException;

import java.util.Properties;

import javax.naming.InitialContext;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

/**
 * The Class DirectoryResource.
 */
@Path("")
public class DirectoryResource {

  /** The Constant host that runs the directory. */
  public static final String host = "localhost";
  
  /** The Constant to use while publishing to jndi. */
  public static final String jndiName = "dino.api.Directory";

  /**
   * Instance field with no initializer, so the null check in the constructor always passes and
   * each new resource instance performs its own lookup.
   */
  private Directory dir;

  /**
   * Instantiates a new directory resource.
   * It tries to contact the directory server at startup
   */
  public DirectoryResource() {
    
    // at first usage connect to the directory
    if (dir == null) {
      try {
    Properties props = new Properties();
    // Only the ORB host is set; the port stays at the provider's default.
    props.setProperty("org.omg.CORBA.ORBInitialHost", host);
    InitialContext ic = new InitialContext(props);
    try {
    dir = (Directory) ic.lookup(jndiName);
    } finally {
      ic.close();
    }
      } catch (Exception e) {
        // A failed lookup leaves dir null; handlers then answer 503 instead of the constructor
        // throwing.
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns information about a notebook that the directory has. It looks the
   * notebook up via the specified id.
   * 
   * @param id
   *          the notebook's id
   * @return the notebook
   */
  @GET
  @Path("notebook/{id}")
  @Produces("text/xml")
  public Response getNotebook(@PathParam("id") String id) {
    // Every handler checks dir first, because the constructor swallows lookup failures.
    if (dir == null) return Response.status(Response.Status.SERVICE_UNAVAILABLE)
              .header("Error-Detail", "lookup for directory as '" + jndiName + "' failed").build();
    
    Notebook nb = dir.getNotebook(id);
    if (nb == null) {
      return Response.status(Response.Status.NOT_FOUND)
          .header("Error-Detail", "notebook/" + id + " not found").build();
    }
    directory.mapping.Notebook response = new directory.mapping.Notebook(nb.getId(), nb.getTitle(), nb.getPrimaryNotebookUrl());
    
    return Response.ok(response).build();
  }

  /**
   * Creates a notebook. If successful, the created notebook including its id is returned.
   * 
   * @param nb
   *          the notebook data
   * @return the new notebook
   */
  @POST
  @Path("notebook")
  @Produces("text/xml")
  public Response createNotebook(directory.mapping.Notebook nb) {
    if (dir == null) return Response.status(Response.Status.SERVICE_UNAVAILABLE)
        .header("Error-Detail", "lookup for directory as '" + jndiName + "' failed").build();
    
    String addressError = null;
    if (nb == null) {
      addressError = "no notebook provided";
    }
    // Checks run in order and later ones overwrite earlier messages, so a request missing both
    // title and URL reports only the missing URL.
    if (nb != null && nb.getTitle() == null) {
      addressError = "no title provided";
    }
    if (nb != null && nb.getPrimaryUrl() == null) {
      addressError = "no primary URL provided";
    }

    if (addressError != null) {
      return Response.status(Response.Status.BAD_REQUEST).header("Error-Detail", addressError)
          .build();
    }
    
    // Only the two checked directory exceptions are mapped; any other exception from the directory
    // propagates to the JAX-RS runtime.
    String id = null;
    try {
      id = dir.createNotebook(nb.getTitle(), nb.getPrimaryUrl());
    } catch (NotebookAlreadyExistsException e) {
      return Response.status(Response.Status.CONFLICT)
          .header("Error-Detail", "a notebook with this title already exists: " + nb.getTitle())
          .build();
    } catch (BadAddressException e) {
      // Unlike the other error responses, this one carries no Error-Detail header.
      return Response.status(Response.Status.BAD_REQUEST).build();
    }
    
    // Echoes the submitted title and URL with the new id instead of reading the stored notebook
    // back.
    directory.mapping.Notebook response = new directory.mapping.Notebook(id, nb.getTitle(), nb.getPrimaryUrl());
    return Response.ok(response).build();
  }

  /**
   * Delete a notebook from the directory.
   * 
   * @param id
   *          the id of the notebook to delete
   * @return an empty OK response
   */
  @DELETE
  @Path("notebook/{id}")
  public Response deleteNotebook(@PathParam("id") String id) {
    if (dir == null) return Response.status(Response.Status.SERVICE_UNAVAILABLE)
        .header("Error-Detail", "lookup for directory as '" + jndiName + "' failed").build();
    
    try {
      // A successful delete returns 200 with no body rather than 204.
      dir.deleteNotebook(id);
    } catch (NotebookNotFoundException e) {
      return Response.status(Response.Status.NOT_FOUND)
          .header("Error-Detail", "notebook/" + id + " not found").build();
    }
    
    return Response.ok().build();
  }

}
