/*
 * Declares int get/set pairs for a period record: its id, period, duration and an idMatch value.
 */
package io.realm;

public interface MatchPeriodDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$period();
    public void realmSet$period(int value);
    public int realmGet$idMatch();
    public void realmSet$idMatch(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
}
