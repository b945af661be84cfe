package com.ms.sdk.unity;

/**
 * Receives the proxy's messages for the game engine: a function name, a message and a placement
 * id.
 */
public interface MsPolyProxyCallback {
    void invokeUnitySendMessage(String functionName, String message, String placeId);
}
