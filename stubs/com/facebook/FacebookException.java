// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook;

public class FacebookException extends RuntimeException {
}
