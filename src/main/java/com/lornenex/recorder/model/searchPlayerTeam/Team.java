/*
 * Gson model for one team search result that implements SearchModel, storing Russian and English
 * names and genders and a string id. getName chooses between the two names on every call, based on
 * the app's current service language.
 */
package com.lornenex.recorder.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lornenex.recorder.app.App;

public class Team implements SearchModel {
    @SerializedName("gender_eng")
    @Expose
    private String genderEng;
    @SerializedName("gender_rus")
    @Expose
    private String genderRus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name_eng")
    @Expose
    private String nameEng;
    @SerializedName("name_rus")
    @Expose
    private String nameRus;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        // Only an exact "ru" selects nameRus; any other value, such as "en", returns nameEng.
        // Either name may be null if the JSON lacked that key.
        if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")){
            return nameRus;//нужно ли кэшировать??
        } else {
            return nameEng;
        }
    }

    @Override
    public String getNameRus() {
        return nameRus;
    }

    @Override
    public String getNameEng() {
        return nameEng;
    }

    public String getGenderRus() {
        return genderRus;
    }

    public String getGenderEng() {
        return genderEng;
    }
}
