/*
 * Stand-in for androidx.viewbinding:viewbinding, which is not served here. Only what the
 * project's binding classes call.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
