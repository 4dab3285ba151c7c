package app.compat;

import Q2.FragmentViewModelStores;

/**
 * Accepts one callback whose onLoaded or onError receives the outcome.
 */
public interface ResultConsumer {
    void setCallback(FragmentViewModelStores fragmentViewModelStores);
}
