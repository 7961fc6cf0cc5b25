package app.cache.key;

import b0.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import x0.HashUtil;

/**
 * Cache key that pairs an int with an inner key; both take part in equality and in the digest.
 */
public final class IntKey implements Key {
    public final Key key;
    public final int value;

    public IntKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The inner key is digested first and then the 4 value bytes, big-endian by ByteBuffer
        // default, so the order matters for stable hashes.
        key.updateDigest(messageDigest);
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
        return HashUtil.hash(value, key);
    }
}
