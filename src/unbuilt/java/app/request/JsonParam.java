/*
 * Request parameters whose body is an insertion-ordered map of named values, filled through
 * addBodyParams, plus a toString for logging that normalizes absolute URLs.
 */
package app.request;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

import z9.DefaultSettings;

public abstract class JsonParam extends TimedParam {

    public JsonParam(String url) {
        super(url);
    }

    /** 参数 */
    public LinkedHashMap<String, Object> bodyParams;

    /** 添加参数 */
    public final void addBodyParams(LinkedHashMap<String, Object> extraBodyParams) {
        // The map is created on first use, so bodyParams stays null until something is added; a
        // null argument throws NullPointerException at the loop.
        if (bodyParams == null) {
            bodyParams = new LinkedHashMap<>();
        }

        for (Map.Entry<String, Object> entry : extraBodyParams.entrySet()) {
            final String key = entry.getKey();
            final Object value = entry.getValue();

            if (bodyParams == null) {
                bodyParams = new LinkedHashMap<>();
            }

            // A key already present has its value replaced but keeps its original position in the
            // iteration order.
            bodyParams.put(key, value);
        }
    }

    @Override
    public final String toString() {
        String printedUrl = this.url;
        if (url.startsWith("http")) {
            // 读取该字段会触发 DefaultSettings 的初始化
            int settingsValue = DefaultSettings.value;
            printedUrl = HttpUrl.get(url).toString();
        }

        return "JsonParam{" +
                "url = " + printedUrl +
                " bodyParam = " + bodyParams +
                '}';
    }
}
