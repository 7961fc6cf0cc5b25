/*
 * Runs GdtBidHelper.convertMap on the given map as a Callable and returns its result. The helper
 * argument is not kept.
 */
package adapter.gdt.nativead;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MapCallTask implements Callable {

    public final Map params;

    public MapCallTask(GdtBidHelper helper, Map params) {
        this.params = params;
    }

    @Override
    public Object call() {
        return GdtBidHelper.convertMap(this.params);
    }
}
