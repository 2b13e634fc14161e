package directory.frontend;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Serves the DirectoryResource over HTTP until the process is stopped.
 */
public class Main {

  /** Starts the service. */
  public static void main(String[] args) {
    // This returns once the server is listening, and the server's thread keeps the process alive.
    // args is never read.
    JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"), new ResourceConfig(DirectoryResource.class));
  }
}
