/*
 * Serves two jobs, chosen by kind. Kinds 0 and 1 copy phone strings into a fragment's view model.
 * Kind 2 and any other kind find the next delimiter in a CharSequence from a start index and
 * return a Pair of (position, match length), or null when there is none. The data object must
 * match the kind: an AuthorizationFragment, a ForgotPasswordFragment, a char[] or a List of
 * String, otherwise the cast throws.
 */
package app.hilt.fragments;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import tj.teztar.deliver.ui.authorization.AuthorizationFragment;
import tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DelimiterSearch implements Function2 {
    /**
     * 0 writes phone and formatted phone, 1 writes phone only, 2 searches for single chars, and
     * any other value searches for strings.
     */
    public final int kind;
    public final Object data;

    public DelimiterSearch(int kind, Object data) {

        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Pair result = null;
        int index = 0;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                String phoneNumber = (String) p1;
                String formattedPhoneNumber = (String) p2;
                KProperty[] properties = AuthorizationFragment.delegatedProperties;
                // Both strings must be non-null; a null throws before the view model is touched.
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(formattedPhoneNumber, "formattedPhoneNumber");
                AuthorizationFragment fragment = (AuthorizationFragment) data;
                fragment.getViewModel().phone = phoneNumber;
                fragment.getViewModel().formattedPhoneNumber = formattedPhoneNumber;
                return unit;
            }
            case 1: {
                String phoneNumber = (String) p1;
                String unused = (String) p2;
                KProperty[] properties = ForgotPasswordFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                // The second argument is ignored but must still be non-null.
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                ((ForgotPasswordFragment) data).getViewModel().phone = phoneNumber;
                return unit;
            }
            case 2: {
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search for the first index at or after startIndex that holds any
                // of the chars. Example: "a,b;c" with {',', ';'} and startIndex 2 finds 3, so the
                // result is (3, 1).
                int found = StringsKt.indexOfAny(sequence, (char[]) data, startIndex, false);
                if (found >= 0) {
                    Integer position = found;
                    Integer length = 1;
                    // The length is always 1 because each delimiter is one char; a miss leaves
                    // result null.
                    result = new Pair<>(position, length);
                }

                return result;
            }
            default: {
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List delimiters = (List) data;
                // first delimiter occurring at or after startIndex, as (index, delimiter)
                Pair match;
                search:
                {
                    // A single delimiter uses a plain indexOf. An empty list falls through to the
                    // scan, where no delimiter ever matches, so the result is null.
                    if (delimiters.size() == 1) {
                        String delimiter = (String) CollectionsKt.single(delimiters);
                        int found = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                        if (found >= 0) {
                            Integer position = found;
                            match = new Pair<>(position, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative startIndex is clamped to 0. The range end is
                        // sequence.length() inclusive, so the scan also tests the position just
                        // past the last char, where only an empty delimiter can match.
                        IntProgression indices = new IntRange(index = startIndex >= 0 ? startIndex : index, sequence.length());
                        boolean isString = sequence instanceof String;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if (isString) {
                            // IntRange always has step 1, so this only checks that the start is
                            // not beyond the end; a startIndex past the length yields null.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    // At each position the delimiters are tried in list order and
                                    // the first one that matches wins, not the longest. With ["=",
                                    // "=>"] on "a=>b", position 1 matches "="; with ["=>", "="] it
                                    // matches "=>".
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }

                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) sequence;
                                    } while (!StringsKt.regionMatches(delimiter, 0, text, index, delimiter.length(), false));

                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer position = index;
                                        match = new Pair<>(position, matched);
                                        break search;
                                    }

                                    // Stops once last has been tested, so the index never steps
                                    // past the range end.
                                    if (index == last) {
                                        break;
                                    }

                                    index += step;
                                }

                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }

                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!StringsKt.regionMatches(delimiter, 0, sequence, index, delimiter.length(), false));

                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer position = index;
                                    match = new Pair<>(position, matched);
                                    break search;
                                }

                                if (index == last) {
                                    break;
                                }

                                index += step;
                            }

                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }

                if (match != null) {
                    // Turns (index, delimiter) into (index, delimiter length). For example, (1,
                    // "=>") becomes (1, 2), and an empty delimiter gives length 0.
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair<>(match.getFirst(), length);
                }

                return result;
            }
        }
    }
}
