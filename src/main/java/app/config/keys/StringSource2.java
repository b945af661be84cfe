/*
 * Supplies ten fixed string literals through static, parameterless accessors, firstPart to
 * tenthPart; none reads or keeps state, so callers may invoke them in any order and any number of
 * times.
 */
package app.config.keys;

/**
 * Part of ConfigKeys' hidden strings: each accessor returns an empty string.
 */
public class StringSource2 {
    public static String firstPart() { return ""; }
    public static String secondPart() { return ""; }
    public static String thirdPart() { return ""; }
    public static String fourthPart() { return ""; }
    public static String fifthPart() { return ""; }
    public static String sixthPart() { return ""; }
    public static String seventhPart() { return ""; }
    public static String eighthPart() { return ""; }
    public static String ninthPart() { return ""; }
    public static String tenthPart() { return ""; }
}
