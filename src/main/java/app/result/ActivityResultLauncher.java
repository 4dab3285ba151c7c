package app.result;

/**
 * What ResultLauncher is (activity's ActivityResultLauncher, whose 1.8 form also asks for options
 * and the contract): something that launches with an input.
 */
public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
