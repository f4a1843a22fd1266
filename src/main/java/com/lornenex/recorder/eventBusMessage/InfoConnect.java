/*
 * Message object that carries one int connection type, set once and read back.
 */
package com.lornenex.recorder.eventBusMessage;

public class InfoConnect
{
    private int typeConnect;

    public InfoConnect(int typeConnect)
    {
        this.typeConnect=typeConnect;
    }

    public int getTypeConnect()
    {
        return typeConnect;
    }
}
