// Stand-in for androidx.databinding:viewbinding's one interface (its AAR is not on Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
