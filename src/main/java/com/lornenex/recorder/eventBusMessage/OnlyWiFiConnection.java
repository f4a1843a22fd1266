/*
 * Empty class with no fields, so only its type can carry meaning.
 */
package com.lornenex.recorder.eventBusMessage;

public class OnlyWiFiConnection
{
}
