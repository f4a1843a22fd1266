/*
 * Dagger module that supplies the recording setup screen's localized picker lists, each built once
 * per SetupRecordScope and injected by name. For several lists the selected position is itself the
 * stored value, so their order is part of that mapping. The labels come from the injected
 * Context's string resources.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import com.lornenex.recorder.R;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.model.MatchModel;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class SetupRecordModule {

    /**
     * Choosing 1080p stores 1, and choosing 720p stores 0.
     */
    @SetupRecordScope
    @Provides
    @Named("QualityList")
    List<String> getQualityList(Context context) {
        // The position is the stored quality: 0 is 720p, 1 is 1080p.
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string._720p));
        groups.add(context.getString(R.string._1080p));
        return groups;
    }

    /**
     * Three audience choices, ordered from everyone down to the user alone.
     */
    @SetupRecordScope
    @Provides
    @Named("AccessList")
    List<String> getAccessList(Context context) {
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string.to_all));
        groups.add(context.getString(R.string.match_participants));
        groups.add(context.getString(R.string.only_me));
        return groups;
    }

    @SetupRecordScope
    @Provides
    @Named("MenuProtocol")
    List<String> getMenuProtocolList(Context context) {
        // Positions 0-3 are the link, camera photo, gallery and file choices of the protocol menu.
        List<String> groups = new ArrayList<>();
        groups.add(context.getString(R.string.add_link));
        groups.add(context.getString(R.string.photo));
        groups.add(context.getString(R.string.gallery));
        groups.add(context.getString(R.string.file));
        return groups;
    }

    /**
     * This list needs a MatchModel bound in the same component, because the labels depend on its
     * sport. Position 2, for example, gives the title of half 3 for that sport.
     */
    @SetupRecordScope
    @Provides
    @Named("Periods")
    List<String> getPeriodList(Context context, MatchModel matchModel) {
        // Position p is half p + 1; a match has up to five halves.
        List<String> groups = new ArrayList<>();
        // The loop always builds five entries, whatever the sport. getTitleSelectorHalf chooses
        // the string resource for each sport and half.
        for (int half = 1; half <= 5; half++) {
            groups.add(context.getString(CommonClass.getTitleSelectorHalf(matchModel.getSportId(), half)));
        }
        return groups;
    }

    @SetupRecordScope
    @Provides
    @Named("BitrateOptions")
    List<String> getBitrateOptionsList(Context context) {
        // The position is the stored video bitrate level.
        List<String> groups = new ArrayList<>();
        // With three levels the stored bitrate level ranges from 0 (standard) to 2 (max).
        groups.add(context.getString(R.string.bitrate_standard));
        groups.add(context.getString(R.string.bitrate_high));
        groups.add(context.getString(R.string.bitrate_max));
        return groups;
    }
}
