/*
 * Starts the app: stores the instance in a static field, builds the dependency graph through
 * ComponentsHolder, then makes a Realm configuration the process-wide default.
 */
package com.lornenex.recorder.app;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

    private ComponentsHolder componentsHolder;

    private static Integer SCHEMA_VERSION = 18;
    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the holder is built, so providers that call getApp, such as the upload
        // starter in AppModule, find the instance.
        App.app = (App) getApplicationContext();
        componentsHolder = new ComponentsHolder(this);
        componentsHolder.init();

        Realm.init(getApplicationContext());
        // When the stored schema differs from SCHEMA_VERSION, Realm deletes the database instead
        // of migrating it, so a schema change drops all stored records.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    public ComponentsHolder getComponentsHolder() {
        return componentsHolder;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
