/*
 * Converts between uppercase Cyrillic letters and Latin letter groups of one to three characters,
 * in both directions. cyr2lat maps one char at a time and copies any other char unchanged. lat2cyr
 * parses Latin text greedily, reading J-groups and letter-plus-H pairs before single letters, and
 * throws IllegalArgumentException on a group it cannot map.
 */
package com.lornenex.recorder.helper;

public class Translit
{

    /**
     * Covers every char from U+0410 to U+042F plus U+0401; lowercase Cyrillic, Latin letters,
     * digits and everything else come back as a one-char string.
     */
    public static String cyr2lat(char ch)
    {
        switch (ch)
        {
            case '\u0410':
                return "A";
            case '\u0411':
                return "B";
            case '\u0412':
                return "V";
            case '\u0413':
                return "G";
            case '\u0414':
                return "D";
            case '\u0415':
                return "E";
            case '\u0401':
                // U+0401 lies outside the U+0410 to U+042F block, so it has its own case here.
                return "JE";
            case '\u0416':
                return "ZH";
            case '\u0417':
                return "Z";
            case '\u0418':
                return "I";
            case '\u0419':
                return "Y";
            case '\u041a':
                return "K";
            case '\u041b':
                return "L";
            case '\u041c':
                return "M";
            case '\u041d':
                return "N";
            case '\u041e':
                return "O";
            case '\u041f':
                return "P";
            case '\u0420':
                return "R";
            case '\u0421':
                return "S";
            case '\u0422':
                return "T";
            case '\u0423':
                return "U";
            case '\u0424':
                return "F";
            case '\u0425':
                return "KH";
            case '\u0426':
                return "C";
            case '\u0427':
                return "CH";
            case '\u0428':
                return "SH";
            case '\u0429':
                // The only three-letter group; lat2cyr reads it through its J branch.
                return "JSH";
            case '\u042a':
                return "HH";
            case '\u042b':
                return "IH";
            case '\u042c':
                return "JH";
            case '\u042d':
                return "EH";
            case '\u042e':
                return "JU";
            case '\u042f':
                return "JA";
        }
        return String.valueOf(ch);
    }

    public static String cyr2lat(String cyr)
    {
        // Sized at twice the input because most letters map to one or two chars; the builder grows
        // if JSH pushes the output past that.
        StringBuilder lat = new StringBuilder(2 * cyr.length());
        char[] chars = cyr.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            // Each char is converted on its own, so non-Cyrillic parts of mixed text pass through
            // as they are.
            lat.append(cyr2lat(chars[i]));
        }
        return lat.toString();
    }

    public static String lat2cyr(String lat)
    {
        StringBuilder cyr = new StringBuilder(lat.length());
        int i = 0;
        // Each pass reads one Latin group and appends exactly one char, leaving i at the next
        // unread char.
        while (true)
        {
            // Empty input returns an empty string at once.
            if (i >= lat.length())
            {
                return cyr.toString();
            }
            char c = lat.charAt(i);
            // A J always starts a group: the next char picks the letter, and any other follower
            // throws. A J at the very end makes charAt throw StringIndexOutOfBoundsException.
            if (c == 'J')
            {
                ++i;
                switch (lat.charAt(i))
                {
                    case 'A':
                        cyr.append('\u042f');
                        break;
                    case 'E':
                        // JE maps back to U+0401, the counterpart of its case in cyr2lat.
                        cyr.append('\u0401');
                        break;
                    case 'H':
                        cyr.append('\u042c');
                        break;
                    case 'S':
                        cyr.append('\u0429');
                        // JS must be followed by H, so the group takes three chars; the ++i at the
                        // loop end steps past that H.
                        ++i;
                        if (lat.charAt(i) != 'H')
                        {
                            throw new IllegalArgumentException("Illegal transliterated symbol at position " + i);
                        }
                        break;
                    case 'U':
                        cyr.append('\u042e');
                        break;
                    default:
                        throw new IllegalArgumentException("Illegal transliterated symbol at position " + i);
                }
            } else if (i + 1 < lat.length() && lat.charAt(i + 1) == 'H'
                    && (i + 2 >= lat.length() || lat.charAt(i + 2) != 'H'))
            {
                // two-letter combination ending with 'H'
                switch (c)
                {
                    // A letter followed by one H is read as a pair, but not when HH follows, so
                    // the H's pair up with each other: SHH gives S as a single letter and then HH,
                    // while SHCH gives SH and then CH. A letter with no pair form here, such as A
                    // before H, throws.
                    case 'C':
                        cyr.append('\u0427');
                        break;
                    case 'E':
                        cyr.append('\u042d');
                        break;
                    case 'K':
                        cyr.append('\u0425');
                        break;
                    case 'S':
                        cyr.append('\u0428');
                        break;
                    case 'Z':
                        cyr.append('\u0416');
                        break;
                    case 'H':
                        cyr.append('\u042a');
                        break;
                    case 'I':
                        cyr.append('\u042b');
                        break;
                    default:
                        throw new IllegalArgumentException("Illegal transliterated symbol at position " + i);
                }
                // Skips the H so that, together with the ++i at the loop end, the pair takes two
                // chars.
                ++i;
            } else
            {
                switch (c)
                {
                    case 'A':
                        cyr.append('\u0410');
                        break;
                    case 'B':
                        cyr.append('\u0411');
                        break;
                    case 'C':
                        cyr.append('\u0426');
                        break;
                    case 'D':
                        cyr.append('\u0414');
                        break;
                    case 'E':
                        cyr.append('\u0415');
                        break;
                    case 'F':
                        cyr.append('\u0424');
                        break;
                    case 'G':
                        cyr.append('\u0413');
                        break;
                    case 'I':
                        cyr.append('\u0418');
                        break;
                    case 'K':
                        cyr.append('\u041a');
                        break;
                    case 'L':
                        cyr.append('\u041b');
                        break;
                    case 'M':
                        cyr.append('\u041c');
                        break;
                    case 'N':
                        cyr.append('\u041d');
                        break;
                    case 'O':
                        cyr.append('\u041e');
                        break;
                    case 'P':
                        cyr.append('\u041f');
                        break;
                    case 'R':
                        cyr.append('\u0420');
                        break;
                    case 'S':
                        cyr.append('\u0421');
                        break;
                    case 'T':
                        cyr.append('\u0422');
                        break;
                    case 'U':
                        cyr.append('\u0423');
                        break;
                    case 'V':
                        cyr.append('\u0412');
                        break;
                    case 'Y':
                        cyr.append('\u0419');
                        break;
                    case 'Z':
                        cyr.append('\u0417');
                        break;
                    default:
                        // Unmapped chars, including lowercase letters, digits and an H that is not
                        // part of a pair, are copied unchanged.
                        cyr.append(c);
                }
            }
            ++i;
        }
    }
}
