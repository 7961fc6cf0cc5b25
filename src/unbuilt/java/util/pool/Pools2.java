/*
 * Builds synchronized pools whose instances come from the given factory and are reset by the one
 * shared sizedPool.
 */
package util.pool;

import androidx.core.util.Pools;

import a9.SizedPool;

public abstract class Pools2 {

  public static final SizedPool sizedPool = new SizedPool(25);

  public static <T> SynchronizedPoolWrapper<T> createPool(int poolSize, Factory<T> factory) {
    Pools.SynchronizedPool<T> sp = new Pools.SynchronizedPool<>(poolSize);
    // The cast makes sizedPool the resetter for every pool created here, whatever T is.
    return new SynchronizedPoolWrapper<>(sp, factory, (Resetter<T>) sizedPool);
  }
  
}
