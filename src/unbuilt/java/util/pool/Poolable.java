/*
 * Lets a pool wrapper mark an object as pooled or in use through its PoolState.
 */
package util.pool;

public interface Poolable {

  PoolState getState();

}
