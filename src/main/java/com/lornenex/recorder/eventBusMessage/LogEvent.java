package com.lornenex.recorder.eventBusMessage;

/**
 * Event bus message with one log line from the camera layer: an error flag, a title and the
 * message text.
 */
public class LogEvent
{
    private boolean isError;
    private String title;
    private String message;

    /**
     * The class has no setters, so the values given here are the ones every subscriber reads.
     */
    public LogEvent(boolean isError, String title, String message)
    {
        this.isError = isError;
        this.title = title;
        this.message = message;
    }

    public boolean isError()
    {
        return isError;
    }

    public String getTitle()
    {
        return title;
    }

    public String getMessage()
    {
        return message;
    }
}
