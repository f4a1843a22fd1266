// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

/**
 * Marker for classes Realm can store.
 */
public interface RealmModel {
}
