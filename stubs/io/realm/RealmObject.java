// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

/**
 * Base class of the stored models. An instance returned by a query is the stored (managed) object
 * itself; any other instance is unmanaged.
 */
public abstract class RealmObject implements RealmModel {

    // The store holding this instance, or null when unmanaged or deleted. Transient, so neither
    // Gson nor the copy code sees it.
    transient ObjectStore store;

    /**
     * Removes this managed object from its store. Must run inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
