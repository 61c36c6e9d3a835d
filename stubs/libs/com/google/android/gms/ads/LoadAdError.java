// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads is not served).
package com.google.android.gms.ads;

public class LoadAdError {
    /** The SDK's "no fill" code: no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
