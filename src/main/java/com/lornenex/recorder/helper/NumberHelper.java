package com.lornenex.recorder.helper;

import java.math.BigDecimal;

/**
 * Numeric helpers.
 */
public class NumberHelper
{
    /**Round the value to the given number of decimal places
     */
    public static float round(float d, int decimalPlace)
    {
        // new BigDecimal(float) keeps the exact binary value, so the halves are not rounded as
        // written. For example, 2.675f is stored just below 2.675 and rounds to 2.67 at scale 2.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }
}
