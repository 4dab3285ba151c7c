package viewmodel;

/**
 * Gives the keys and the component builder from which an activity's view-model factory is made.
 */
public interface FactoryEntryPoint {
    ViewModelFactory factorySources();
}
