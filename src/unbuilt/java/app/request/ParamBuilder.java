/*
 * Builder returned by RequestFactory.newRequest. addParam puts one value into the current param's
 * body map, creating the map if needed; a repeated key replaces the earlier value. The param must
 * already be set, as newRequest does, or the call throws NullPointerException.
 */
package app.request;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class ParamBuilder extends RequestFactory {

    public final void addParam(String key, Serializable serializable) {
        JsonParam p = param;

        if (p.bodyParams == null) {
            p.bodyParams = new LinkedHashMap<>();
        }

        p.bodyParams.put(key, serializable);
    }

}
