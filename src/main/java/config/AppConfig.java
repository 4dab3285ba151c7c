package config;

import tj.teztar.deliver.config.BuildType;

/**
 * The build's type. TEST builds log full HTTP bodies and the app's exceptions.
 */
public final class AppConfig {
    public static final BuildType buildType = BuildType.TEST;
}
