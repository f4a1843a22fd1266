/*
 * Dagger module that gives the match search screen its two localized picker lists, one instance
 * per MatchesBaseScope. List positions double as ids, so the order of the entries must not change.
 */
package com.lornenex.recorder.ui.fragments.matchesBase.dagger;

import android.content.Context;

import com.lornenex.recorder.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MatchesBaseModule {

    @MatchesBaseScope
    @Provides
    @Named("TypeSport")
    List<String> getTypeSportList(Context context) {
        // The position is the sport id: 0 football, 1 hockey, 2 basketball.
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string.football));
        groups.add(context.getString(R.string.hockey));
        groups.add(context.getString(R.string.basketball));
        return groups;
    }

    /**
     * Position plus one is the sex id, so choosing position 1 (women) gives id 2. A new entry must
     * go at the end to keep ids 1 and 2.
     */
    @MatchesBaseScope
    @Provides
    @Named("Gender")
    List<String> getGenderList(Context context) {
        // The position is the sex id less one: 1 men, 2 women.
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string.man));
        groups.add(context.getString(R.string.woman));
        return groups;
    }
}
