// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.adsbase;

/** What the SDK hands back in its callbacks: the ad that loaded or showed. */
public abstract class Ad {
}
