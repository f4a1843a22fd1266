/*
 * Holds the app-wide Dagger component and caches one activity component per key class. init must
 * run before anything else: it builds the app component, has it inject the builders map and
 * creates the cache. getActivityComponent then fills that cache lazily.
 */
package com.lornenex.recorder.app;

import android.content.Context;

import com.lornenex.recorder.app.dagger.AppComponent;
import com.lornenex.recorder.app.dagger.AppModule;
import com.lornenex.recorder.app.dagger.DaggerAppComponent;
import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.model.MatchModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ComponentsHolder {
    /**
     * Set by injectComponentsHolder during init; each key class maps to a provider of its
     * component builder.
     */
    @Inject
    Map<Class<?>, Provider<ActivityComponentBuilder>> builders;
    private AppComponent appComponent;
    private Map<Class<?>, ActivityComponent> components;
    private final Context context;

    public ComponentsHolder(Context context) {
        this.context = context;
    }

    void init() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build();
        appComponent.injectComponentsHolder(this);
        components = new HashMap<Class<?>, ActivityComponent>();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The first call for a key binds data into a new component; later calls return the cached one
     * and ignore data. The key must have an entry in builders.
     */
    public ActivityComponent getActivityComponent(Class<?> key, MatchModel data) {
        ActivityComponent component = components.get(key);
        if (component == null) {
            ActivityComponentBuilder componentBuilder = builders.get(key).get();
            componentBuilder.bindData(data);
            component = componentBuilder.build();
            components.put(key, component);
        }
        return component;
    }

    public void releaseActivityComponent(Class<?> key) {
        // Stores null rather than removing the entry, so the next get for this key sees null and
        // builds a fresh component with the data passed then.
        components.put(key, null);
    }
}
