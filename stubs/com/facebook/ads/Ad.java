// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

/** What the SDK hands back in its callbacks: the ad view or ad that loaded. */
public interface Ad {
}
