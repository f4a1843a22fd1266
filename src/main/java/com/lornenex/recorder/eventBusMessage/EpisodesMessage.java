/*
 * Message object that carries one match id string, read back through its getter.
 */
package com.lornenex.recorder.eventBusMessage;

public class EpisodesMessage
{
    String matchId;

    public EpisodesMessage(String matchId)
    {
        this.matchId = matchId;
    }

    public String getMatchId()
    {
        return matchId;
    }
}
