// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

public class AdError {
    /**
     * This is the only error here, whereas the real AdError also carries an error code.
     */
    static final AdError NO_FILL = new AdError("No fill");
    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
