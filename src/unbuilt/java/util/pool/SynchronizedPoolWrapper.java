/*
 * Wraps a synchronized androidx pool so that acquire never returns null: when the pool is empty it
 * creates an instance with the factory. release resets each instance before offering it back to
 * the pool. Poolable instances have their pooled flag cleared on acquire and set on release.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class SynchronizedPoolWrapper<T> implements Pools.Pool<T> {

  public final Factory<T> factory;
  public final Resetter<T> resetter;
  public final Pools.SynchronizedPool<T> pool;

  public SynchronizedPoolWrapper(Pools.SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    this.pool = pool;
    this.factory = factory;
    this.resetter = resetter;
  }

  @Override
  public T acquire() {
    T result = pool.acquire();
    if (result == null) {
      result = factory.create();
      if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
        result.getClass().toString();
      }
    }
    if (result instanceof Poolable) {
      ((Poolable) result).getState().pooled = false;
    }
    return result;
  }

  @Override
  public boolean release(T instance) {
    if (instance instanceof Poolable) {
      PoolState s = ((Poolable) instance).getState();
      s.pooled = true;
    }
    // Reset runs before pool.release, so an instance that a full pool drops (release returns
    // false) is still reset. Releasing an instance already in the pool makes androidx throw
    // IllegalStateException after the reset.
    resetter.reset(instance);
    return pool.release(instance);
  }

}
