/*
 * Accessor contract Realm uses for a managed upload record: each of its twenty properties has a
 * realmGet$ and realmSet$ pair of the same type, so Realm proxies can route every property read
 * and write through these methods instead of plain fields.
 */
package io.realm;

public interface FileVideoUploadRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    /**
     * sizeFile is the only long property; the other numeric ones, including fromTS and toTS, are
     * int.
     */
    public long realmGet$sizeFile();
    public void realmSet$sizeFile(long value);
    public String realmGet$sportTypeId();
    public void realmSet$sportTypeId(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public int realmGet$matchId();
    public void realmSet$matchId(int value);
    public int realmGet$numberEpisode();
    public void realmSet$numberEpisode(int value);
    public int realmGet$fromTS();
    public void realmSet$fromTS(int value);
    public int realmGet$toTS();
    public void realmSet$toTS(int value);
    public boolean realmGet$isDone();
    public void realmSet$isDone(boolean value);
    public boolean realmGet$onlineStart();
    public void realmSet$onlineStart(boolean value);
    public boolean realmGet$onlineEnd();
    public void realmSet$onlineEnd(boolean value);
    public boolean realmGet$isLastFileInHalf();
    public void realmSet$isLastFileInHalf(boolean value);
    public boolean realmGet$isLastFileInMatch();
    public void realmSet$isLastFileInMatch(boolean value);
    /**
     * The error code and errorMessage are separate properties, so setting one leaves the other
     * unchanged.
     */
    public int realmGet$error();
    public void realmSet$error(int value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public String realmGet$qualityVideo();
    public void realmSet$qualityVideo(String value);
    public boolean realmGet$isSentMessage();
    public void realmSet$isSentMessage(boolean value);
    public String realmGet$half();
    public void realmSet$half(String value);
}
