/*
 * Runs one action on a widget node, with mode choosing among three: copying string parameters onto
 * a widget, forwarding to the widget's event handler, or calling b() on every listener registered
 * under a name. params, widget, type and node are inherited fields.
 */
package zenvivex.action;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.a.v.h_2;
import com.bytedance.adsdk.ugeno.yp.e;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import event.EventHandler;
import listener.ListenerGroup;
import listener.ListenerRegistry;
import node.UgenoNode;

public final class ContextAction extends NodeView {

    // 0: apply params to a widget, 1: pass to the event handler, other: notify the listeners registered by name
    public final int mode;

    public ContextAction(e widget, String type, UgenoNode node, int mode) {
        super(widget, type, node);
        this.mode = mode;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                if (params != null && params.size() > 0) {
                    // An empty or missing id targets this widget. Otherwise the target is what
                    // root.v(id) returns, and nothing is applied when root is null. For {id:
                    // "title", text: "Hi"} that target gets dk("text", "Hi").
                    String id = (String) params.get("id");
                    if (TextUtils.isEmpty(id)) {
                        applyParams(widget);
                    } else {
                        e root = widget.yp(widget);
                        if (root != null) {
                            applyParams(root.v(id));
                        }
                    }
                }
                return;
            case 1:
                EventHandler handler = widget.d();
                if (handler != null) {
                    handler.handle(widget, type, node);
                }
                return;
            default:
                if (params != null && params.size() > 0) {
                    String name = (String) params.get("name");
                    ListenerRegistry registry = widget.ac();
                    if (registry != null) {
                        ListenerGroup group = registry.find(name);
                        if (group != null) {
                            CopyOnWriteArrayList listeners = group.listeners;
                            if (!listeners.isEmpty()) {
                                // A CopyOnWriteArrayList iterator walks a snapshot, so listeners
                                // added or removed during a b() call do not disturb this loop.
                                Iterator it = listeners.iterator();
                                while (it.hasNext()) {
                                    ((h_2) it.next()).b();
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Skips empty keys and the id key, and casts each value to String, so a non-string value
     * throws ClassCastException. bf() and yp() then run once, even when params held only id.
     */
    public void applyParams(e contentView) {
        if (contentView == null) {
            return;
        }
        Set<String> set = params.keySet();
        for (String key : set) {
            if (!TextUtils.isEmpty(key) && !TextUtils.equals(key, "id")) {
                contentView.dk(key, (String) params.get(key));
            }
        }
        contentView.bf();
        contentView.yp();
    }
}
