/*
 * Wraps any non-null object as a Glide Key. In-memory identity comes from the object's equals and
 * hashCode, while the disk digest hashes only the bytes of its toString in Key.CHARSET. Two
 * objects with matching toString output therefore share a disk key even when equals tells them
 * apart.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple {@link Key} implementation that uses an object's
 * {@link Object#hashCode()} and {@link Object#equals(Object)} implementations to
 * verify uniqueness.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here, so the later methods can dereference object without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
