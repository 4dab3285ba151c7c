package injectors;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The application component's entry point that fragments ask whether their getContext fix is off.
 */
public interface ServiceMarker extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
