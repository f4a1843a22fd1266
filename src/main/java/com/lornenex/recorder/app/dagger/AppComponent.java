/*
 * Root Dagger component at app scope, assembled from AppModule and AppSubComponentsModule. It
 * injects the utility wrapper and the components holder, and exposes the preferences, the named
 * flags and the language code.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.app.ComponentsHolder;
import com.lornenex.recorder.base.dagger.UtilityWrapper;
import com.lornenex.recorder.preferences.QueryPreferences;

import dagger.Component;

import javax.inject.Named;

@AppScope
@Component(modules = {AppModule.class,
        AppSubComponentsModule.class})
public interface AppComponent {
    void injectUtilityWrapper(UtilityWrapper utilityWrapper);

    void injectComponentsHolder(ComponentsHolder componentsHolder);

    QueryPreferences getQueryPreferences();

    // Unscoped bindings rerun their provider on each call, so this may start the upload services
    // every time it is called.
    @Named("serviceUpload")
    boolean startServiceUpload();

    @Named("isOnline")
    boolean isOnline();

    @Named("isWiFi")
    boolean isEnabledWiFi();

    @Named("isAppIsInBackground")
    boolean isAppIsInBackground();

    @Named("languageForService")
    String getLanguageForService();
}
