/*
 * Exposes one shared, field-less instance through INSTANCE.
 */
package app.util;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
