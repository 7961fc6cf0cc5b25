/*
 * Holds one process-wide raw ConcurrentHashMap, shared through a static field.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

}
