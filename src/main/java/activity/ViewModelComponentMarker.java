package activity;

import viewmodel.FactoryEntryPoint;

/**
 * The activity component's view-model factory sources, read by LaunchActivity.
 */
public interface ViewModelComponentMarker extends FactoryEntryPoint {
}
