// Stand-in for the directory server: publishes its MemoryDirectory through JNDI.
package dino.server;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class DirectoryContextFactory implements InitialContextFactory {

  private static final MemoryDirectory directory = new MemoryDirectory();

  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
    return new InitialContext(true) {
      public Object lookup(String name) throws NamingException {
        if (!name.equals("dino.api.Directory")) throw new NameNotFoundException(name);
        return directory;
      }
    };
  }
}
