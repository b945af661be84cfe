/*
 * Provides logging and reward-report entry points whose bodies are all empty, so every call is
 * discarded. Callers still evaluate their arguments and build the varargs arrays before each call.
 */
package com.ms.sdk.stub;

/**
 * 空实现的日志方法
 */
public class NoOpLogger {

    // ==================== Trace ====================
    public static void printTrace(String... logs) {}
    
    // ==================== Verbose ====================
    public static void printVerbose(String... logs) {}
    /**
     * The condition is ignored just like the messages, so a true value logs nothing either.
     */
    public static void printVerboseIf(boolean condition, String... logs) {}
    
    // ==================== Debug ====================
    public static void printDebug(String... logs) {}
    public static void printDebugIf(boolean condition, String... logs) {}
    
    // ==================== Info ====================
    public static void printInfo(String... logs) {}
    
    // ==================== Lines ====================
    public static void printLines(String... logs) {}
    
    // ==================== Warning ====================
    public static void printWarning(String... logs) {}
    public static void printWarningIf(boolean condition, String... logs) {}
    
    // ==================== Error ====================
    public static void printError(String... logs) {}
    public static void printErrorIf(boolean condition, String... logs) {}
    
    // ==================== Wtf ====================
    public static void printWtf(String... logs) {}

    // ==================== Reward ====================
    public static void reportRewardGiven(String... logs) {}
    /**
     * Click and close reports, like the reward-given report, are accepted and dropped without any
     * effect.
     */
    public static void reportRewardClick(String... logs) {}
    public static void reportRewardClose(String... logs) {}
}
