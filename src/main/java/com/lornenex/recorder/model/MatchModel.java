/*
 * Holds one recorded match as a Realm-persisted, serializable record: team ids, names, short names
 * and colours, score, period settings, credit timers, upload counters and server locations. One
 * constructor fills it from a FoundMatch search result. It picks Russian or English team names by
 * the app's service language and derives short names and default colours from them. The timers
 * advance one second per call through the increment methods, and update stamps the chosen half and
 * start second with the current time. Many setters return the object for chaining, and upload
 * progress is derived from the two file counters.
 */
package com.lornenex.recorder.model;

import android.graphics.Color;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.model.match.FoundMatch;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm needs the public no-argument constructor below, and idMatch is the Realm primary key, so
 * it must be unique among stored matches.
 */
public class MatchModel extends RealmObject implements Serializable {
    @PrimaryKey
    private int idMatch;
    private boolean isPrimary;
    private int countType;
    /**
     * Stored in seconds: both setters take minutes and multiply by 60, so the default 45 * 60 is
     * 2700.
     */
    private int periodDuration;
    private boolean isShowCredits;
    /**
     * Paired with currentTimerCredits; cleanTimeTimerCredits zeroes both in one call.
     */
    private int lastStoreTimerCredits;
    private int currentTimerCredits;
    private int template;
    private boolean matchEnd;
    private boolean isSummarizeTime;
    private int typeShowPeriod;
    private boolean isShowExtraTime;
    private String halfShortName;


    private int sportId;
    /**
     * Epoch milliseconds, written only by update; there is no setter.
     */
    private long timestamp;
    private String matchDate;
    /**
     * Team ids are kept as strings; the FoundMatch constructor turns the numeric ids into text by
     * string concatenation.
     */
    private String idFirstTeam;
    private String nameFirstTeam;
    private String shortNameFirstTeam;
    /**
     * Android colour ints; the FoundMatch constructor sets Color.RED for the first team and
     * Color.GREEN for the second.
     */
    private int colorFirstTeam;
    private boolean firstTeamIsNational;
    private String idSecondTeam;
    private String nameSecondTeam;
    private String shortNameSecondTeam;
    private int colorSecondTeam;
    private boolean secondTeamIsNational;
    private String cloudUrl;
    private String hostUrl;
    private String guid;

    /**
     * startSecond and selectedHalf are written together by update, along with timestamp.
     */
    private int startSecond;
    /**
     * totalFiles and uploadFiles feed getProgressUploadFiles; plusTotalFile and plusUploadFile
     * raise them by one.
     */
    private int totalFiles;
    private int uploadFiles;
    private int selectedHalf;

    private int scoreFirstTeam;
    private int scoreSecondTeam;

    private LinkFileItem linkFileItem;

    // In-memory timer value, not stored in Realm
    @Ignore
    private int currentTime;

    /**
     * Sets a 2700-second period, count type 1 and zeroed timers, leaving every other field at its
     * Java default.
     */
    public MatchModel() {
        this.periodDuration = 45 * 60;
        this.countType = 1;
        this.currentTimerCredits = 0;
        this.lastStoreTimerCredits = 0;
        this.currentTime = 0;
    }

    /**
     * Uses the same timer defaults as the no-argument constructor, then copies ids, national flags
     * and date from the search result. Both chosen team names must be non-null because the short
     * names are cut from them.
     */
    public MatchModel(FoundMatch foundMatch) {
        this.periodDuration = 45 * 60;
        this.countType = 1;
        this.currentTimerCredits = 0;
        this.lastStoreTimerCredits = 0;
        this.currentTime = 0;

        this.idMatch = foundMatch.getMatchId();
        this.idFirstTeam = foundMatch.getTeam1Id() + "";
        this.idSecondTeam = foundMatch.getTeam2Id() + "";
        this.firstTeamIsNational = foundMatch.isTeam1IsNational();
        this.secondTeamIsNational = foundMatch.isTeam2IsNational();
        this.matchDate = foundMatch.getMatchDate();

        // Exactly "ru" selects the plain names; any other language value selects the English ones.
        String appLang = App.getApp().getComponentsHolder().getAppComponent().getLanguageForService();
        if (appLang.equals("ru")) {
            this.nameFirstTeam = foundMatch.getTeam1Name();
            this.nameSecondTeam = foundMatch.getTeam2Name();
        } else {
            this.nameFirstTeam = foundMatch.getTeam1NameEng();
            this.nameSecondTeam = foundMatch.getTeam2NameEng();
        }

        this.template = 1;
        // Short names are the first three characters in upper case, e.g. "Dynamo" becomes "DYN",
        // while a name of three or fewer characters such as "Ufa" is only uppercased to "UFA".
        this.shortNameFirstTeam = (nameFirstTeam.length() > 3 ? nameFirstTeam.substring(0, 3) : nameFirstTeam).toUpperCase();
        this.shortNameSecondTeam = (nameSecondTeam.length() > 3 ? nameSecondTeam.substring(0, 3) : nameSecondTeam).toUpperCase();
        this.colorFirstTeam = Color.RED;
        this.colorSecondTeam = Color.GREEN;

    }

    /**
     * Any one of the three settings is enough: count type 2, summarized time or shown extra time.
     */
    public boolean isDurationPeriodRequired() {
        return this.countType == 2 || this.isSummarizeTime || this.isShowExtraTime;
    }
    public String getHalfShortName() {
        return halfShortName;
    }

    public void setHalfShortName(String  halfShortName) {
        this.halfShortName = halfShortName;
    }

    public boolean isShowExtraTime() {
        return isShowExtraTime;
    }

    public void setShowExtraTime(boolean showExtraTime) {
        isShowExtraTime = showExtraTime;
    }

    public int getTypeShowPeriod() {
        return typeShowPeriod;
    }

    public void setTypeShowPeriod(int typeShowPeriod) {
        this.typeShowPeriod = typeShowPeriod;
    }

    public boolean isSummarizeTime() {
        return isSummarizeTime;
    }

    public void setSummarizeTime(boolean summarizeTime) {
        isSummarizeTime = summarizeTime;
    }

    public int getCurrentTimerCredits() {
        return currentTimerCredits;
    }

    public void setCurrentTimerCredits(int currentTimerCredits) {
        this.currentTimerCredits = currentTimerCredits;
    }

    /**
     * Post-increment: it returns the value before adding one, so at 5 it returns 5 and leaves
     * currentTime at 6.
     */
    public int incrementTimerOneSec() {
        return currentTime++;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Same post-increment contract as incrementTimerOneSec, applied to the credits timer.
     */
    public int incrementTimerCreditsOneSec() {
        return currentTimerCredits++;
    }

    public int getLastStoreTimerCredits() {
        return lastStoreTimerCredits;
    }

    public MatchModel setLastStoreTimerCredits(int lastStoreTimerCredits) {
        this.lastStoreTimerCredits = lastStoreTimerCredits;
        return this;
    }

    /**
     * Resets both credit timers together and returns this for chaining.
     */
    public MatchModel cleanTimeTimerCredits() {
        this.lastStoreTimerCredits = 0;
        this.currentTimerCredits = 0;
        return this;
    }

    public int getCountType() {
        return countType;
    }

    public void setCountType(int countType) {
        this.countType = countType;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public LinkFileItem getLinkFileItem() {
        return linkFileItem;
    }

    public void setLinkFileItem(LinkFileItem linkFileItem) {
        this.linkFileItem = linkFileItem;
    }

    public int getPeriodDuration() {
        return periodDuration;
    }

    /**
     * Parses minutes and stores seconds, so "90" gives 5400; on a non-numeric string the exception
     * is printed and the previous duration is kept.
     */
    public void setPeriodDuration(String periodDuration) {
        try {
            this.periodDuration = Integer.parseInt(periodDuration) * 60;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes minutes, not seconds: passing 45 stores 2700, and passing a value already in seconds
     * would multiply it again.
     */
    public void setPeriodDuration(int periodDuration) {
        this.periodDuration = periodDuration * 60;
    }

    public boolean isShowCredits() {
        return isShowCredits;
    }

    public void setShowCredits(boolean showCredits) {
        isShowCredits = showCredits;
    }


    public String getMatchDate() {
        return matchDate;
    }

    public boolean isMatchEnd() {
        return matchEnd;
    }

    public MatchModel setMatchEnd(boolean matchEnd) {
        this.matchEnd = matchEnd;
        return this;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getTotalFiles() {
        return totalFiles;
    }

    public void setTotalFiles(int totalFiles) {
        this.totalFiles = totalFiles;
    }

    public int getUploadFiles() {
        return uploadFiles;
    }

    public void setUploadFiles(int uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    /**
     * Integer percentage truncated toward zero: 3 of 7 files gives 300 / 7 = 42; with no files it
     * returns 0 instead of dividing by zero.
     */
    public int getProgressUploadFiles() {
        if (totalFiles == 0)
            return 0;
        else
            return 100 * uploadFiles / totalFiles;
    }

    public int getStartSecond() {
        return startSecond;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public int getSelectedHalf() {
        return selectedHalf;
    }

    public void setSelectedHalf(int selectedHalf) {
        this.selectedHalf = selectedHalf;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getIdMatch() {
        return idMatch;
    }

    public void setIdMatch(int idMatch) {
        this.idMatch = idMatch;
    }

    public String getIdFirstTeam() {
        return idFirstTeam;
    }

    public void setIdFirstTeam(String idFirstTeam) {
        this.idFirstTeam = idFirstTeam;
    }

    public String getNameFirstTeam() {
        return nameFirstTeam;
    }

    public void setNameFirstTeam(String nameFirstTeam) {
        this.nameFirstTeam = nameFirstTeam;
    }

    public String getIdSecondTeam() {
        return idSecondTeam;
    }

    public void setIdSecondTeam(String idSecondTeam) {
        this.idSecondTeam = idSecondTeam;
    }

    public String getNameSecondTeam() {
        return nameSecondTeam;
    }

    public void setNameSecondTeam(String nameSecondTeam) {
        this.nameSecondTeam = nameSecondTeam;
    }

    public int getScoreFirstTeam() {
        return scoreFirstTeam;
    }

    public MatchModel setScoreFirstTeam(int scoreFirstTeam) {
        this.scoreFirstTeam = scoreFirstTeam;
        return this;
    }

    public int getScoreSecondTeam() {
        return scoreSecondTeam;
    }

    public MatchModel setScoreSecondTeam(int scoreSecondTeam) {
        this.scoreSecondTeam = scoreSecondTeam;
        return this;
    }

    /**
     * Stamps timestamp with the current epoch milliseconds alongside the half and start second,
     * and is the only method that sets timestamp.
     */
    public MatchModel update(int selectedHalf, int startSecond) {

        this.selectedHalf = selectedHalf;
        this.startSecond = startSecond;
        this.timestamp = new Date().getTime();

        return this;
    }


    /**
     * Counter increments return this so they can be chained with the other fluent setters.
     */
    public MatchModel plusTotalFile() {
        totalFiles++;
        return this;
    }

    public MatchModel plusUploadFile() {
        uploadFiles++;
        return this;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getShortNameFirstTeam() {
        return shortNameFirstTeam;
    }

    public MatchModel setShortNameFirstTeam(String shortNameFirstTeam) {
        this.shortNameFirstTeam = shortNameFirstTeam;
        return this;
    }

    public String getShortNameSecondTeam() {
        return shortNameSecondTeam;
    }

    public MatchModel setShortNameSecondTeam(String shortNameSecondTeam) {
        this.shortNameSecondTeam = shortNameSecondTeam;
        return this;
    }

    public int getColorFirstTeam() {
        return colorFirstTeam;
    }

    public MatchModel setColorFirstTeam(int colorFirstTeam) {
        this.colorFirstTeam = colorFirstTeam;
        return this;
    }

    public int getColorSecondTeam() {
        return colorSecondTeam;
    }

    public MatchModel setColorSecondTeam(int colorSecondTeam) {
        this.colorSecondTeam = colorSecondTeam;
        return this;
    }

    /**
     * Sets both server locations in one call; neither has a separate setter.
     */
    public MatchModel setHostAndCloud(String cloudUrl, String hostUrl) {
        this.cloudUrl = cloudUrl;
        this.hostUrl = hostUrl;
        return this;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public boolean isFirstTeamIsNational() {
        return firstTeamIsNational;
    }

    public boolean isSecondTeamIsNational() {
        return secondTeamIsNational;
    }
}
