/*
 * Message object pairing an upload speed with a flag for whether that speed should be shown, both
 * set in the constructor.
 */
package com.lornenex.recorder.eventBusMessage;

public class ProgressUploadVideo
{
    private float speed;
    private boolean showSpeed;

    public ProgressUploadVideo(float speed, boolean showSpeed)
    {
        this.speed = speed;
        this.showSpeed = showSpeed;
    }

    public boolean isShowSpeed()
    {
        return showSpeed;
    }

    public float getSpeed()
    {
        return speed;
    }
}
