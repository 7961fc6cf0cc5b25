/*
 * Adds a timeout in milliseconds to BaseParam; newRequest sets it to Long.MAX_VALUE.
 */
package app.request;

public abstract class TimedParam extends BaseParam {

    public long timeoutMillis;

    public TimedParam(String url) {
        super(url);
    }
}
