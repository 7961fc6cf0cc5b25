package cn.elmetro.mflsyd

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock) until [done]; requests, Room and players work on their own threads meanwhile. */
fun waitFor(done: () -> Boolean) {
    // 200 rounds advance the looper clock by 10 s (200 × 50 ms) and sleep about 2 s of real time
    // (200 × 10 ms) before failing.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}
