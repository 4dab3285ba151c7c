package generated;

import dagger.hilt.internal.GeneratedComponent;

/** The name the components implement Hilt's GeneratedComponent marker under. */
public interface SingletonComponent extends GeneratedComponent {
}
