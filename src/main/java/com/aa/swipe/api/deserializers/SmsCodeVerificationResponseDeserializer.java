/*
 * Parses the SMS code verification reply into an SmsCodeVerificationResponse holding the access
 * token, the expiry date and an integer status. The expiry is parsed from its string by hand
 * rather than through the Gson context. Any failure, including an expires value the pattern cannot
 * parse, yields null.
 */
package com.aa.swipe.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;
import common.app.core.api.response.SmsCodeVerificationResponse;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class SmsCodeVerificationResponseDeserializer implements JsonDeserializer<SmsCodeVerificationResponse> {
    public static final String KEY_STATUS = "status";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_EXPIRES = "expires";

    public static final String TAG = SmsCodeVerificationResponseDeserializer.class.getName();

    @Override
    public SmsCodeVerificationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            try {

                // date expires format get.
                final String expiresString = GsonUtil.getString(jsonObj, KEY_EXPIRES);
                // The pattern has no zone or fractional seconds, so the string is read in the
                // device's default time zone. A value with trailing milliseconds still parses,
                // since parse reads only the leading match, but a value without the T separator
                // throws.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                final Date expires = dateFormat.parse(expiresString);

                return new SmsCodeVerificationResponse(
                        GsonUtil.getString(jsonObj, KEY_ACCESS_TOKEN),
                        expires,
                        GsonUtil.getInt(jsonObj, KEY_STATUS));
            }
            catch (Exception e) {
                Timber.tag(TAG).e("Could not retrieve expiration");
            }
        }
        return null;
    }
}
