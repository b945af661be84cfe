package com.peldetro.common.base.string;

/**
 * Part of BaseStrTable's hidden strings: each accessor returns an empty string.
 */
public class BaseStrTableInner0 {
    public static String a() { return ""; }
    public static String b() { return ""; }
    public static String c() { return ""; }
    public static String d() { return ""; }
    public static String e() { return ""; }
    public static String f() { return ""; }
    public static String g() { return ""; }
    public static String h() { return ""; }
    public static String i() { return ""; }
    public static String j() { return ""; }
}
