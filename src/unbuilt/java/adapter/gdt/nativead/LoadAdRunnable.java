/*
 * Defers an ad load to whatever thread runs it. run passes the application context and the stored
 * slot to the registry's loadAd, then calls saveCbTest with this class's name.
 */
package adapter.gdt.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class LoadAdRunnable implements Runnable {
    public final AdRegistry loader;
    public final Context context;
    public final MediationAdSlotValueSet slot;

    public LoadAdRunnable(Context context, MediationAdSlotValueSet slot, AdRegistry loader) {
        this.loader = loader;
        this.context = context;
        this.slot = slot;
    }

    @Override
    public final void run() {
        this.loader.loadAd(this.context.getApplicationContext(), this.slot);
        AdThreadUtils.saveCbTest(this.context.getApplicationContext(), LoadAdRunnable.class.getName());
    }
}
