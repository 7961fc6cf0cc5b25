/*
 * Creates a new empty ArrayList on each call, for use as a pool factory.
 */
package util.pool;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory implements Factory<List> {

  @Override
  public List create() {
    return new ArrayList();
  }

}
