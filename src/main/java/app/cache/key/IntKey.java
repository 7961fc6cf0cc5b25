/*
 * Combines an int with another Glide Key into one cache identity: equals and hashCode use both
 * parts, and the disk digest receives the wrapped key's bytes and then the int. The wrapped key
 * must be non-null, because updateDiskCacheKey and equals dereference it.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntKey implements Key {
    public final Key key;
    public final int value;

    public IntKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so value 258 adds the bytes 00 00 01 02 after the
        // wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKey) {
            IntKey other = (IntKey) o;
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }
}
