/*
 * Asks the GDT SDK manager to show its open-or-install-app dialog, passing an AdCallbackAdapter
 * built from the owner and the value 20, and returns the SDK's int result.
 */
package adapter.gdt.nativead;

import adapters.AdCallbackAdapter;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

public final class DialogShowTask implements Callable {

    public final GdtBidHelper owner;

    public DialogShowTask(GdtBidHelper helper) {
        this.owner = helper;
    }

    @Override
    public Object call() {
        int code;
        try {
            code =
                    GDTAdSdk.getGDTAdManger()
                            .showOpenOrInstallAppDialog(
                                    new AdCallbackAdapter(owner, 20));
        } catch (Throwable t) {
            t.printStackTrace();
            // Any throwable is turned into result 0 after its stack trace is printed, so a caller
            // waiting on the Future gets a value instead of an exception.
            code = 0;
        }
        return code;
    }
}
