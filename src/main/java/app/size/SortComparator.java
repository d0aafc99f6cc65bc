/*
 * Adapts a Kotlin two-argument function to java.util.Comparator by calling it and reading its
 * boxed numeric result as an int. kind is stored but plays no part in comparing.
 */
package app.size;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/// A Comparator that asks a two-argument function (returning an Int).
public final class SortComparator implements Comparator<Object> {
    private final Function2<Object, Object, Object> compare;
    public final int kind;

    public SortComparator(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
