package entrypoints;

import tj.teztar.deliver.App;

/**
 * The application's injector on the application component; App checks for it on start.
 */
public interface AppEntryPoint {
    void injectApp(App app);
}
