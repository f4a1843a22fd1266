/*
 * Formats maps as single strings for logging.
 */
package com.lornenex.recorder.helper;

import java.util.Map;

public class ConvertHelper {

    /**
     * "key=value, key=value" in the map's iteration order, for the logs.
     */
    public static String convertMapToStringWithIteration(Map<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // The separator goes in front of every entry but the first, so no trailing comma
            // appears and an empty map gives an empty string.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return builder.toString();
    }
}
