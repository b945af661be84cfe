// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook.share.model;

/** What can be shared: a link or an Open Graph story. */
public abstract class ShareContent {
}
