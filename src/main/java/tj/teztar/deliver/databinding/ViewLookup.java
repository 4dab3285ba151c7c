package tj.teztar.deliver.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup that the binding classes call under this name: it is
 * androidx.viewbinding.ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
