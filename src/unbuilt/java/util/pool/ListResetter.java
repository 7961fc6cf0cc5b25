/*
 * Empties a list when it is released, so pooled lists are handed out empty.
 */
package util.pool;

import java.util.List;

public final class ListResetter implements Resetter<List> {

  @Override
  public void reset(List instance) {
    instance.clear();
  }

}
