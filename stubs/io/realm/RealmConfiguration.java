// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

/**
 * Names one store: the one for the files directory of the Context given to Realm.init.
 */
public class RealmConfiguration {

    final ObjectStore store;

    private RealmConfiguration(ObjectStore store) {
        this.store = store;
    }

    public static class Builder {
        private final Object directory;

        /**
         * Realm.init must have been called first.
         */
        public Builder() {
            directory = Realm.directory();
        }

        // Nothing outlives the JVM, so there is never a migration: the schema options do nothing.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(ObjectStore.of(directory));
        }
    }
}
