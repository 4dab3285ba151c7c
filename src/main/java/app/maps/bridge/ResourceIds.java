/*
 * Holds 27 attribute ids in ascending order. The field is final, but the array's elements can
 * still be reassigned by any code that reads it.
 */
package app.maps.bridge;

/**
 * Attribute resource ids used as a styleable array.
 */
public abstract class ResourceIds {
    public static final int[] RESOURCE_IDS = {
        2130903093, 2130903121, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213,
        2130903214, 2130903215, 2130903709, 2130903710, 2130903711, 2130903712, 2130903809, 2130903814, 2130903815,
        2130903816, 2130904385, 2130904386, 2130904387, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392,
        2130904398, 2130904429
    };
}
