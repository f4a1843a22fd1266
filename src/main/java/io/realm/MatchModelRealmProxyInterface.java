/*
 * Declares paired realmGet$/realmSet$ accessors for one persisted match record: an id, a date,
 * period settings, two parallel groups of team fields, display and timer values, upload counts and
 * a linked LinkFileItem. Each property has exactly one getter and one setter, and the setter's
 * parameter type matches the getter's return type, so the two must change together. The interface
 * holds no state; an implementing class supplies the storage.
 */
package io.realm;

import com.lornenex.recorder.model.LinkFileItem;

public interface MatchModelRealmProxyInterface {
    /**
     * idMatch is an int here, with the same name and type that MatchPeriodDataRealmProxyInterface
     * declares, so values from the two can be compared directly.
     */
    public int realmGet$idMatch();
    public void realmSet$idMatch(int value);
    public String realmGet$matchDate();
    public void realmSet$matchDate(String value);
    public String realmGet$halfShortName();
    public void realmSet$halfShortName(String value);
    public int realmGet$countType();
    public void realmSet$countType(int value);
    public int realmGet$typeShowPeriod();
    public void realmSet$typeShowPeriod(int value);
    public boolean realmGet$isSummarizeTime();
    public void realmSet$isSummarizeTime(boolean value);
    public int realmGet$periodDuration();
    public void realmSet$periodDuration(int value);
    public boolean realmGet$isShowExtraTime();
    public void realmSet$isShowExtraTime(boolean value);
    /**
     * The fields from idFirstTeam to colorFirstTeam mirror the second-team fields one for one, in
     * the same order and types.
     */
    public String realmGet$idFirstTeam();
    public void realmSet$idFirstTeam(String value);
    public String realmGet$nameFirstTeam();
    public void realmSet$nameFirstTeam(String value);
    public String realmGet$shortNameFirstTeam();
    public void realmSet$shortNameFirstTeam(String value);
    public boolean realmGet$firstTeamIsNational();
    public void realmSet$firstTeamIsNational(boolean value);
    public int realmGet$scoreFirstTeam();
    public void realmSet$scoreFirstTeam(int value);
    public int realmGet$colorFirstTeam();
    public void realmSet$colorFirstTeam(int value);
    public String realmGet$idSecondTeam();
    public void realmSet$idSecondTeam(String value);
    public String realmGet$nameSecondTeam();
    public void realmSet$nameSecondTeam(String value);
    public String realmGet$shortNameSecondTeam();
    public void realmSet$shortNameSecondTeam(String value);
    public boolean realmGet$secondTeamIsNational();
    public void realmSet$secondTeamIsNational(boolean value);
    public int realmGet$scoreSecondTeam();
    public void realmSet$scoreSecondTeam(int value);
    public int realmGet$colorSecondTeam();
    public void realmSet$colorSecondTeam(int value);
    public boolean realmGet$isPrimary();
    public void realmSet$isPrimary(boolean value);
    public String realmGet$hostUrl();
    public void realmSet$hostUrl(String value);
    public boolean realmGet$isShowCredits();
    public void realmSet$isShowCredits(boolean value);
    public int realmGet$startSecond();
    public void realmSet$startSecond(int value);
    public int realmGet$selectedHalf();
    public void realmSet$selectedHalf(int value);
    public int realmGet$currentTimerCredits();
    public void realmSet$currentTimerCredits(int value);
    public int realmGet$lastStoreTimerCredits();
    public void realmSet$lastStoreTimerCredits(int value);
    /**
     * This sportId is a primitive int, so unlike the Integer sportId of
     * TemplateRealmProxyInterface it cannot be null.
     */
    public int realmGet$sportId();
    public void realmSet$sportId(int value);
    public boolean realmGet$matchEnd();
    public void realmSet$matchEnd(boolean value);
    /**
     * timestamp is the only long property, so it can hold values beyond the int range that the
     * other numeric properties cannot.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * linkFileItem is the only property typed as another model class, so this pair passes an
     * object reference rather than a plain value.
     */
    public LinkFileItem realmGet$linkFileItem();
    public void realmSet$linkFileItem(LinkFileItem value);
    public String realmGet$cloudUrl();
    public void realmSet$cloudUrl(String value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    /**
     * uploadFiles and totalFiles are separate ints, and this interface sets no bound between them.
     */
    public int realmGet$uploadFiles();
    public void realmSet$uploadFiles(int value);
    public int realmGet$totalFiles();
    public void realmSet$totalFiles(int value);
    public int realmGet$template();
    public void realmSet$template(int value);
}
