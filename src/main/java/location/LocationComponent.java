package location;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Marks the service component as Hilt's service component.
 */
public interface LocationComponent extends ServiceComponent {
}
