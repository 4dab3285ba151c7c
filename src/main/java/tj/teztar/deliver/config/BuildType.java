/*
 * Declares the two build kinds, TEST and RELEASE, as enum constants.
 */
package tj.teztar.deliver.config;

public enum BuildType {
    TEST,
    RELEASE
}
