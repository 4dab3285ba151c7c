package binding;

import androidx.viewbinding.ViewBinding;

/** The name the generated bindings implement ViewBinding under. */
public interface LayoutBinding extends ViewBinding {
}
