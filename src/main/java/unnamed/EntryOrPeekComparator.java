/*
 * Compares either two map entries or two peeking iterators with one wrapped comparator, and the
 * mode fixed at construction decides which.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.PeekingIterator;

import java.util.Comparator;
import java.util.Map;

public final class EntryOrPeekComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    @Override
    public final int compare(Object obj1, Object obj2) {
        int mode = this.mode;
        Comparator comparator = this.comparator;
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj1;
                Map.Entry entry2 = (Map.Entry) obj2;
                // Mode 0 passes the comparator and both entries to ImmutableSortedMap.a and
                // returns its result unchanged.
                return ImmutableSortedMap.a(comparator, entry, entry2);
            default:
                PeekingIterator peekingIterator = (PeekingIterator) obj1;
                PeekingIterator peekingIterator2 = (PeekingIterator) obj2;
                // peek reads each iterator's next element without consuming it, so the caller can
                // still advance whichever iterator wins. An exhausted iterator makes peek throw
                // NoSuchElementException.
                Object firstPeeked = peekingIterator.peek();
                Object secondPeeked = peekingIterator2.peek();
                return comparator.compare(firstPeeked, secondPeeked);
        }
    }

    public EntryOrPeekComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }
}
