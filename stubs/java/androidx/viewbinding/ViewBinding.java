// Replacement for androidx.databinding:viewbinding, which no registry reachable here serves:
// the two types the generated binding classes of this app call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
