package app.hilt.fragments;

import kotlin.jvm.functions.Function1;

/**
 * An observer body that ObserverAdapter's default kind hands each value to.
 */
public interface ObserverCallback extends Function1 {
}
