// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Starts from all stored objects of one class, in insertion order; each equalTo keeps the objects
 * whose field equals the value.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        // Rows are fixed when where() is called; Realm runs the query at findAll instead.
        this.rows = realm.store.all(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        Field field = ObjectStore.field(clazz, fieldName);
        synchronized (realm.store) {
            rows.removeIf(row -> !ObjectStore.same(ObjectStore.get(field, row), value));
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, rows);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAll().sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /**
     * Returns null when nothing matches.
     */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows.size();
    }
}
