/*
 * Gives ad adapter code one shared place to run work: a lazily built single-worker executor that
 * runs background tasks one at a time in queue order, a main-looper handler for posts to the UI
 * thread, and a sampled preference write. Callers use execute for fire-and-forget work and submit
 * when they need a Future to wait on.
 */
package adapter.gdt.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AdThreadUtils {

    /** Main-thread handler. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Single-thread pool for background work, created lazily. */
    public static volatile ThreadPoolExecutor executor;

    public static final Random random = new Random();

    public static synchronized void execute(Runnable task) {
        // Synchronized with submit, so the first callers build a single executor.
        if (executor == null) {
            // One core thread, one maximum thread and an unbounded queue mean tasks are never
            // turned away for capacity and run strictly in submission order.
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(task);
    }

    public static synchronized Future submit(Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return executor.submit(callable);
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    /** Randomly (5%) stores the value under "gdt" in the "cb_test" preferences. */
    public static void saveCbTest(Context ctx, String value) {
        if (ctx == null) return;
        // nextInt(100) yields 0 to 99, so only 0 through 4 pass and about 5 in 100 calls write the
        // value.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences sp = ctx.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sp.edit().putString("gdt", value).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
