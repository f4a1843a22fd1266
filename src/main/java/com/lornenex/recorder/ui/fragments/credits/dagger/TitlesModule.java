/*
 * Dagger module for the titles subcomponent. It provides two option lists built from localized
 * strings and a list of Template objects read through DBService, and @TitlesScope caches each one
 * per TitlesComponent.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import android.content.Context;

import com.lornenex.recorder.R;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.credit.Template;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Named;

@dagger.Module
public class TitlesModule {

    @TitlesScope
    @Provides
    @Named("YesNoList")
    List<String> getYesNoList(Context context) {
        List<String> groups = new ArrayList<>();
        // No is added first, so it sits at index 0 and yes at index 1.
        groups.add(context.getString(R.string.no));
        groups.add(context.getString(R.string.yes));
        return groups;
    }

    @TitlesScope
    @Provides
    @Named("CountTypeList")
    List<String> getCountTypeList(Context context) {
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string.direct));
        groups.add(context.getString(R.string.reverse));
        return groups;
    }

    @TitlesScope
    @Provides
    List<Template> getTemplate(DBService dbService) {
        // The returned list is whatever the subscription callback stored before subscribe
        // returned. The callback stores the list that dbService.getCopyListRealm builds from the
        // Realm results.
        AtomicReference<List<Template>> templates = new AtomicReference<>();
        dbService.getAll(Template.class).subscribe(realmTemplates -> {
            templates.set(dbService.getCopyListRealm(realmTemplates));
        });
        return templates.get();
    }

}
