// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class over an inflated layout, giving its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
