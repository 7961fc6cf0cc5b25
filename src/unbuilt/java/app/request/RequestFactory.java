/*
 * Turns a URL format into a ParamBuilder carrying a JSON BodyParam plus the global client and
 * cache defaults. newRequest builds the param, then configDefault wires shared GlobalConfig state
 * into the builder and attaches the param. Because the class extends RxErrorHandlerInstaller, its
 * first use also installs the global RxJava error handler.
 */
package app.request;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import o6.BodyParam;
import p9.GlobalConfig;
import t9.CachePolicy;

public abstract class RequestFactory extends RxErrorHandlerInstaller {

    public static ParamBuilder newRequest(String format, Object... args) {
        String url = format;
        // String.format runs only when arguments are given. newRequest("user/%d", 5) gives user/5,
        // while a bare "100%" is kept as is instead of making format throw.
        if (args.length != 0) {
            url = String.format(format, args);
        }

        BodyParam param = new BodyParam(url);
        param.timeoutMillis = Long.MAX_VALUE;
        param.mediaType = MediaType.Companion.get("application/json; charset=utf-8");

        // new ParamBuilder
        final ParamBuilder builder = new ParamBuilder();
        configDefault(builder, param);

        return builder;
    }

    private static void configDefault(RequestFactory builder, BodyParam param) {
        // The shared client is built lazily with 10-second connect, read and write timeouts and
        // stored in GlobalConfig, so every later builder reuses that same instance.
        if (GlobalConfig.instance.okHttpClient == null) {
            GlobalConfig.instance.okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        // The shared client goes into secondaryClient; okHttpClient and request are not set here.
        builder.secondaryClient = GlobalConfig.instance.okHttpClient;

        // *********************** 设置默认缓存方式 ***********************
        builder.cachePolicy = GlobalConfig.instance.defaultCachePolicy;

        builder.param = param;
    }

    public CachePolicy cachePolicy;

    public okhttp3.OkHttpClient okHttpClient;

    public okhttp3.OkHttpClient secondaryClient;

    public Request request;

    public BodyParam param;
}
