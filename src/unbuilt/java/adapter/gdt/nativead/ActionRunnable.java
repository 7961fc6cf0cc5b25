/*
 * Bundles several unrelated deferred jobs into one Runnable so a caller can post a target and
 * argument pair to any thread or handler. The jobs are loading a notifier with the application
 * context, preparing a decoder and then waking a waiting thread, setting an image background,
 * applying a vertical text gradient, showing a reward or dialog ad, and running a task on a pool
 * thread. Each case casts target and argument to fixed types, so a caller must pair each
 * actionType with matching objects or run throws ClassCastException.
 */
package adapter.gdt.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.StrictMode;
import android.util.Log;
import android.widget.TextView;

import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;
import com.noober.background.drawable.TextViewGradientColor;

import executor.PoolThreadFactory;
import reader.ByteBufferReader;
import reader.DelegatingReader;
import reader.Reader;
import reward.RewardVideoAdHolder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.LockSupport;

// Shared runnable; actionType selects what is done with target and argument.
public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, Object argument, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                ((WinNotifier) target).load(((Context) argument).getApplicationContext());
                AdThreadUtils.saveCbTest((Context) argument, ActionRunnable.class.getName());
                return;
            case 1:
                try {
                    // Work happens only while n is null; the catch sets n to the marker w, so a
                    // later run of this case for a failed decoder skips straight to the unpark.
                    if (((com.bytedance.adsdk.dk.dk.dk.a_2) target).n == null) {
                        com.bytedance.adsdk.dk.dk.dk.a_2 decoder = (com.bytedance.adsdk.dk.dk.dk.a_2) target;
                        Reader reader = decoder.p_3;
                        if (reader == null) {
                            // The shared buffer is rewound to position 0 before it is wrapped, so
                            // the new reader starts at the first byte.
                            ByteBuffer byteBuffer = decoder.a.a;
                            ((Buffer) byteBuffer).position(0);
                            ByteBufferReader bufferReader = new ByteBufferReader(byteBuffer, 0);
                            DelegatingReader delegatingReader = new DelegatingReader(0);
                            delegatingReader.delegate = bufferReader;
                            // The wrapper is cached in p_3, so later runs reset the existing
                            // reader instead of building a new one.
                            decoder.p_3 = delegatingReader;
                        } else {
                            reader.reset();
                        }
                        com.bytedance.adsdk.dk.dk.dk.a_2 activeDecoder = (com.bytedance.adsdk.dk.dk.dk.a_2) target;
                        // k reads from p_3, which the branches above have just created or reset,
                        // and its result is handed to d.
                        activeDecoder.d(activeDecoder.k(activeDecoder.p_3));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ((com.bytedance.adsdk.dk.dk.dk.a_2) target).n = com.bytedance.adsdk.dk.dk.dk.a_2.w;
                } finally {
                    // The finally unparks the thread passed as argument on every path, including
                    // when n was already set or the decode threw, so a thread parked waiting for
                    // this job is not left blocked.
                    LockSupport.unpark((Thread) argument);
                }
                return;
            // The view obtained through f_2.wh from the b_3 field is cast to RoundImageView and
            // given the bitmap drawable as its background.
            case 2:
                ((RoundImageView) com.bytedance.adsdk.ugeno.widget.image.f_2.wh(((com.bytedance.adsdk.ugeno.widget.image.d) target).b_3)).setBackground((BitmapDrawable) argument);
                return;
            case 3:
                TextView textView = (TextView) argument;
                Paint paint = textView.getPaint();
                // The gradient height is descent minus ascent, the full line height; ascent is
                // negative, so ascent -20 and descent 5 give a gradient running from y 0 to y 25.
                float descent = textView.getPaint().descent() - textView.getPaint().ascent();
                TextViewGradientColor textViewGradientColor = (TextViewGradientColor) target;
                // With REPEAT, text below the first line repeats the same start-to-end band
                // instead of clamping to the end color.
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, descent, textViewGradientColor.startColor, textViewGradientColor.endColor, Shader.TileMode.REPEAT));
                // invalidate makes the view redraw with the new shader.
                textView.invalidate();
                return;
            case 4:
                ((RewardVideoAdHolder) target).show((Activity) argument);
                return;
            case 5:
                PoolThreadFactory threadFactory = (PoolThreadFactory) target;
                // The thread policy applies only to the current pool thread and kills the process
                // on any network call there; it stays in place for later tasks that run on the
                // same thread.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) argument).run();
                } catch (Throwable th) {
                    threadFactory.throwableStrategy.getClass();
                    // The Throwable is swallowed so the pool thread survives, and it is logged
                    // only when error-level logging is enabled for the tag.
                    if (Log.isLoggable("GlideExecutor", 6)) Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                }
                return;
            default:
                DialogAdHolder dialogAdHolder = (DialogAdHolder) target;
                Activity activity = (Activity) argument;
                // The dialog ad is shown only when it exists and the activity is not finishing;
                // otherwise the case does nothing.
                if (dialogAdHolder.ad != null && !activity.isFinishing()) {
                    dialogAdHolder.ad.show(activity);
                    return;
                }
                return;
        }
    }
}
