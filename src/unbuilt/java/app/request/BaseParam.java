/*
 * Base request description holding the url, a fixed POST method, per-request cache options taken
 * from the global defaults, and OkHttp header and request builders.
 */
package app.request;

import okhttp3.Headers;
import okhttp3.Request;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.Method;

import j3.RequestOptions;
import p9.GlobalConfig;

public abstract class BaseParam extends RequestBase {

    public String url;

    public BaseParam(String url) {
        this.url = url;
        this.method = Method.POST;
        // 复制全局默认的缓存设置
        RequestOptions defaults = GlobalConfig.instance.defaultOptions;
        // A new RequestOptions is filled from the global defaults, so changing this request's
        // options object does not change GlobalConfig's; first and second are read as they stand
        // when the request is constructed.
        RequestOptions copy = new RequestOptions(18, false);
        copy.first = (String) defaults.first;
        copy.second = (CacheMode) defaults.second;
        this.options = copy;
    }

    /** 请求方式 */
    public final Method method;

    public final RequestOptions options;

    public final boolean enabled = true;

    /**
     * ******************** 属性、方法 *********************
     */
    public Headers.Builder headersBuilder;
    public final Request.Builder requestBuilder = new Request.Builder();
}
