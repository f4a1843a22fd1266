/*
 * Static helpers that convert between date strings and Date objects using SimpleDateFormat
 * patterns. Each call builds its own formatter with the English locale, so month and day names
 * parse and print the same whatever the device locale is.
 */
package com.lornenex.recorder.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormater
{

    public static String format(String date, String sourceFormatter, String targetFormatter)
    {
        if (date == null)
        {
            return "";
        }
        // Starts as the input, so any failure in parsing or in either pattern returns the original
        // string unchanged.
        String updatedDate = date;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(sourceFormatter, Locale.ENGLISH);
            Date updateDate = sdf.parse(date);
            sdf = new SimpleDateFormat(targetFormatter, Locale.ENGLISH);
            updatedDate = sdf.format(updateDate);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return updatedDate;
    }

    public static String formatTo(Date date, String targetFormatter)
    {
        // Stays empty on any failure, such as an invalid pattern.
        String updatedDate = "";
        try
        {
            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat(targetFormatter, Locale.ENGLISH);
            updatedDate = sdf.format(date);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return updatedDate;
    }

    public static Date parse(String date, String format)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        // Stays null when the text does not match the pattern; an invalid pattern still throws
        // from the constructor.
        Date d = null;
        try
        {
            d = formatter.parse(date);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return d;
    }


}
