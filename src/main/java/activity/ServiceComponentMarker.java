package activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Marks the activity component as Hilt's activity component.
 */
public interface ServiceComponentMarker extends ActivityComponent {
}
