package mediatypes;

import java.util.LinkedHashSet;

import types.WellKnownTypes;

import collections.CollectionUtils;

import names.ClassName;
import names.ClassId;

public abstract class MediaTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;
    public static final ClassName DEFAULT_TYPE;

    static {
        Iterable ids = CollectionUtils.listOf(new ClassId[]{WellKnownTypes.FIRST_ID, WellKnownTypes.SECOND_ID, WellKnownTypes.THIRD_ID, WellKnownTypes.FOURTH_ID, WellKnownTypes.FIFTH_ID, WellKnownTypes.SIXTH_ID});
        LinkedHashSet set = new LinkedHashSet<>();
        for (ClassId id : (Iterable<ClassId>) ids) {
            set.add(ClassName.of(id));
        }

        SUPPORTED_TYPES = set;
        DEFAULT_TYPE = ClassName.of(WellKnownTypes.DEFAULT_ID);
    }
}
