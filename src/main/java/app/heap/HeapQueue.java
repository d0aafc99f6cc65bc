/*
 * Stores FragmentComponent elements as an array-backed binary min-heap ordered by compareTo, with
 * the smallest at slot 0. Each element records its slot in heapIndex and gets this queue as owner,
 * so remove can locate it without searching. add, removeAt, siftUp and swap together keep
 * items[k].heapIndex equal to k below the size, and keep every parent no greater than its
 * children. peek and remove lock on this queue; the size is a volatile field changed through an
 * atomic updater.
 */
package app.heap;


import app.coroutines.job.FragmentComponent;
import app.coroutines.job.HeapOwner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HeapQueue {

    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(HeapQueue.class, "_size");

    private volatile int _size;

    /**
     * Null until the first add; slots at or past the size are null.
     */
    public FragmentComponent[] items;

    public final void add(FragmentComponent element) {
        element.setOwner((HeapOwner) this);
        FragmentComponent[] items = this.items;
        if (items == null) {
            items = new FragmentComponent[4];
            this.items = items;
        } else if (getSize() >= items.length) {
            Object[] copyOf = Arrays.copyOf(items, getSize() * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            items = (FragmentComponent[]) copyOf;
            this.items = items;
        }
        // The element is appended at the first free slot, then allowed to rise.
        int currentIndex = getSize();
        sizeUpdater.set(this, currentIndex + 1);
        items[currentIndex] = element;
        element.heapIndex = currentIndex;
        siftUp(currentIndex);
    }

    public final int getSize() {
        return sizeUpdater.get(this);
    }

    public final FragmentComponent peek() {
        FragmentComponent element;
        synchronized (this) {
            FragmentComponent[] fragmentComponentArr = this.items;
            // An empty queue yields null, either because there is no array yet or because removeAt
            // cleared slot 0.
            element = fragmentComponentArr != null ? fragmentComponentArr[0] : null;
        }
        return element;
    }

    public final void remove(FragmentComponent fragmentComponent) {
        synchronized (this) {
            if (fragmentComponent.getOwner() != null) {
                removeAt(fragmentComponent.heapIndex);
            }
        }
    }

    /**
     * The size drops first, so getSize() then names the last slot; that last element is swapped
     * into index and moved up or down. With 5 elements, removeAt(1) makes the size 4, swaps slots
     * 1 and 4, then rebalances slot 1.
     */
    public final FragmentComponent removeAt(int index) {
        FragmentComponent[] items = this.items;
        Intrinsics.checkNotNull(items);
        sizeUpdater.set(this, getSize() - 1);
        rebalance:
        if (index < getSize()) {
            swap(index, getSize());
            int index2 = (index - 1) / 2;
            // The parent of slot i is (i-1)/2, e.g. 4 → 1; a moved element smaller than its parent
            // only needs to go up.
            if (index > 0) {
                FragmentComponent item = items[index];
                Intrinsics.checkNotNull(item);
                FragmentComponent item2 = items[index2];
                Intrinsics.checkNotNull(item2);
                if (item.compareTo(item2) < 0) {
                    swap(index, index2);
                    siftUp(index2);
                    // 已上移的元素无需再下沉
                    break rebalance;
                }
            }
            while (true) {
                // The children of slot index are 2*index+1 and 2*index+2, e.g. 1 → 3 and 4; no
                // left child means a leaf.
                int i = (index * 2) + 1;
                if (i >= getSize()) {
                    break;
                }
                FragmentComponent[] items2 = this.items;
                Intrinsics.checkNotNull(items2);
                int i2 = i + 1;
                if (i2 < getSize()) {
                    FragmentComponent item3 = items2[i2];
                    Intrinsics.checkNotNull(item3);
                    FragmentComponent item4 = items2[i];
                    Intrinsics.checkNotNull(item4);
                    if (item3.compareTo(item4) < 0) {
                        i = i2;
                    }
                }
                FragmentComponent item5 = items2[index];
                Intrinsics.checkNotNull(item5);
                FragmentComponent item6 = items2[i];
                Intrinsics.checkNotNull(item6);
                // Stops when the element is not greater than the smaller child, which is the left
                // one on a tie.
                if (item5.compareTo(item6) <= 0) {
                    break;
                }
                swap(index, i);
                index = i;
            }
        }
        // The removed element now sits just past the new size; it is detached (owner null,
        // heapIndex -1) and its slot is cleared.
        FragmentComponent item7 = items[getSize()];
        Intrinsics.checkNotNull(item7);
        item7.setOwner(null);
        item7.heapIndex = -1;
        items[getSize()] = null;
        return item7;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            FragmentComponent[] items = this.items;
            Intrinsics.checkNotNull(items);
            int index2 = (index - 1) / 2;
            FragmentComponent item = items[index2];
            Intrinsics.checkNotNull(item);
            FragmentComponent item2 = items[index];
            Intrinsics.checkNotNull(item2);
            if (item.compareTo(item2) <= 0) {
                return;
            }
            swap(index, index2);
            index = index2;
        }
    }

    /**
     * Rewrites both heapIndex values so that each element's recorded slot follows the array.
     */
    public final void swap(int index, int indexB) {
        FragmentComponent[] fragmentComponentArr = this.items;
        Intrinsics.checkNotNull(fragmentComponentArr);
        FragmentComponent a2 = fragmentComponentArr[indexB];
        Intrinsics.checkNotNull(a2);
        FragmentComponent b2 = fragmentComponentArr[index];
        Intrinsics.checkNotNull(b2);
        fragmentComponentArr[index] = a2;
        fragmentComponentArr[indexB] = b2;
        a2.heapIndex = index;
        b2.heapIndex = indexB;
    }

}
