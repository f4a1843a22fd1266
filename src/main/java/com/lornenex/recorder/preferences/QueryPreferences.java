/*
 * Thin typed wrapper over an Android SharedPreferences instance supplied by the caller. Each
 * getter and setter pair reads or writes one key, and each getter falls back to a fixed default
 * when the key is absent. Writes go through edit().apply(), which updates the in-memory copy at
 * once and saves to disk in the background. A read right after a set therefore sees the new value,
 * though a process kill before the save can lose it. Apart from the preferences reference the
 * class keeps no state, so several instances over the same SharedPreferences share their data.
 */
package com.lornenex.recorder.preferences;

import android.content.SharedPreferences;

public class QueryPreferences {

    /**
     * These strings are the keys on disk. Renaming any of them leaves values saved under the old
     * key unreachable.
     */
    private final String USER_LOGIN = "user_login";
    private final String USER_PASSWORD = "user_password";
    private final String TOKEN = "token";
    private final String XTOKEN = "xtoken";
    private final String TOKEN_FOR_GUID = "token_for_guid";
    private final String PLAYER_ID = "player_id";
    private final String SCOUT_USER_ID = "scout_user_id";
    private final String QUALITY_VIDEO = "quality_video";
    private final String FTP_ADDRESS ="ftp_address";
    private final String FTP_USER = "ftp_user";
    private final String FTP_PASSWORD = "ftp_password";
    /**
     * This key uses a hyphen, unlike the others, and must keep exactly this spelling for saved
     * values to stay readable.
     */
    private final String USE_WIFI = "use-wifi";
    private final String SELLERS_ID = "sellers_id";
    private final String LAST_VIEW = "last_view";
    private final String SCHEMA_TAG = "schema_tag";
    private final String SCHEMA_PLAYER = "schema_player";
    private final String ZOOM_LAYOUT_POSITION = "zoom_layout_position";
    private final String VIDEO_BITRATE_LEVEL = "video_bitrate_level";
    private final String FREE_RECORD_SERVER = "free_record_server";


    private SharedPreferences sharedPreferences;

    public QueryPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getUserLogin() {
        // When nothing has been saved, the getter returns an empty string, not null, so callers
        // should test for emptiness.
        return sharedPreferences.getString(USER_LOGIN, "");
    }

    /**
     * In SharedPreferences, putString with null removes the key, so the getter then returns the
     * empty default again.
     */
    public void setUserLogin(String s) {
        sharedPreferences.edit().putString(USER_LOGIN, s).apply();
    }

    public String getUserPassword() {
        return sharedPreferences.getString(USER_PASSWORD, "");
    }

    public void setUserPassword(String s) {
        sharedPreferences.edit().putString(USER_PASSWORD, s).apply();
    }


    public String getToken() {
        return sharedPreferences.getString(TOKEN, "");
    }

    public void setToken(String s) {
        sharedPreferences.edit().putString(TOKEN, s).apply();
    }

    public String getXToken() {
        return sharedPreferences.getString(XTOKEN, "");
    }

    public void setXToken(String s) {
        sharedPreferences.edit().putString(XTOKEN, s).apply();
    }

    public String getTokenForGuid() {
        return sharedPreferences.getString(TOKEN_FOR_GUID, "");
    }

    public void setTokenForGuid(String s) {
        sharedPreferences.edit().putString(TOKEN_FOR_GUID, s).apply();
    }

    public String getPlayerId() {
        return sharedPreferences.getString(PLAYER_ID, "");
    }

    public void setPlayerId(String s) {
        sharedPreferences.edit().putString(PLAYER_ID, s).apply();
    }

    public String getScoutUserId() {
        return sharedPreferences.getString(SCOUT_USER_ID, "");
    }

    public void setScoutUserId(String s) {
        sharedPreferences.edit().putString(SCOUT_USER_ID, s).apply();
    }

    public int getQualityVideo() {
        // getInt throws ClassCastException if the key was ever saved with another type, so these
        // keys must stay ints. There is no range check, so any int set comes back unchanged, and 0
        // is returned when unset.
        return sharedPreferences.getInt(QUALITY_VIDEO, 0);
    }

    public void setQualityVideo(int i){
        sharedPreferences.edit().putInt(QUALITY_VIDEO, i).apply();
    }

    public int getZoomLayoutPosition() {
        return sharedPreferences.getInt(ZOOM_LAYOUT_POSITION, 0);
    }

    public void setZoomLayoutPosition(int i){
        sharedPreferences.edit().putInt(ZOOM_LAYOUT_POSITION, i).apply();
    }

    public String getFtpAddress() {
        // The FTP getters fall back to built-in text instead of an empty string, so they return
        // non-empty values until something else, even an empty string, is saved.
        return sharedPreferences.getString(FTP_ADDRESS, "satellite.recorder.example");
    }

    public void setFtpAddress(String s){
        sharedPreferences.edit().putString(FTP_ADDRESS, s).apply();
    }

    public String getFtpUser() {
        return sharedPreferences.getString(FTP_USER, "ftp_user_placeholder");
    }

    public void setFtpUser(String s){
        sharedPreferences.edit().putString(FTP_USER, s).apply();
    }

    public String getFtpPassword() {
        return sharedPreferences.getString(FTP_PASSWORD, "FTP_PASSWORD_PLACEHOLDER");
    }

    public void setFtpPassword(String s){
        sharedPreferences.edit().putString(FTP_PASSWORD, s).apply();
    }

    public boolean isUseWiFI() {
        // Unset means false, and the setter's odd name does not change the key it writes.
        return sharedPreferences.getBoolean(USE_WIFI,false);
    }

    public void setUSE_WIFI(boolean b){
        sharedPreferences.edit().putBoolean(USE_WIFI, b).apply();
    }

    public String getSellersId() {
        return sharedPreferences.getString(SELLERS_ID, "");
    }

    public void setSellersId(String s){
        sharedPreferences.edit().putString(SELLERS_ID, s).apply();
    }

    public int getSchemaTag() {
        // The schema getters default to 4 and 6, unlike the other int keys, which start at 0.
        return sharedPreferences.getInt(SCHEMA_TAG, 4);
    }

    public void setSchemaTag(int s){
        sharedPreferences.edit().putInt(SCHEMA_TAG, s).apply();
    }

    public int getSchemaPlayer() {
        return sharedPreferences.getInt(SCHEMA_PLAYER, 6);
    }

    public void setSchemaPlayer(int i){
        sharedPreferences.edit().putInt(SCHEMA_PLAYER, i).apply();
    }

    public int getVideoBitrateLevel() {
        // Unset gives level 0, the same default as the video quality.
        return sharedPreferences.getInt(VIDEO_BITRATE_LEVEL, 0);
    }

    public void setVideoBitrateLevel(int i){
        sharedPreferences.edit().putInt(VIDEO_BITRATE_LEVEL, i).apply();
    }
}
