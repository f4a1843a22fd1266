// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Read-only list of the stored objects a query found. It does not follow later writes, except that
 * deleteAllFromRealm empties it.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Throws IndexOutOfBoundsException when empty.
     */
    public E last() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    /**
     * Returns new results ordered by fieldName; the sort is stable, so equal values keep the
     * current order.
     */
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    // Nulls sort first in ascending order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = ObjectStore.field(clazz, fieldName);
        // A field of non-Comparable values throws ClassCastException here; Realm rejects such a
        // sort with IllegalArgumentException.
        Comparator<E> order = (a, b) -> {
            Comparable x = (Comparable) ObjectStore.get(field, a);
            Comparable y = (Comparable) ObjectStore.get(field, b);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        List<E> sorted = new ArrayList<>(rows);
        synchronized (realm.store) {
            sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * Deletes every object in these results from the store; false when there was none. Must run
     * inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.store.delete((RealmObject) row);
        }
        rows.clear();
        return true;
    }
}
