// Stand-in for AndroidX View Binding's runtime interface (androidx.databinding:viewbinding), which no
// registry here serves: the app's *Binding classes implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
