/*
 * Supplies a fresh instance whenever a pool wrapper finds its pool empty.
 */
package util.pool;

public interface Factory<T> {

  T create();

}
