package unnamed;

import java.util.Comparator;

/** Kind 2 orders Pairs by their second value, descending: the newest backup name comes first. */
public final class NameComparator implements Comparator<Pair> {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Pair first, Pair second) {
        return ((Comparable) second.i).compareTo(first.i);
    }
}
