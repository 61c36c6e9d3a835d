/*
 * Turns a JSON object carrying a token string and an expiration date into an AuthToken, with the
 * expiration stored as epoch milliseconds. Anything other than a JSON object yields null.
 */
package com.aa.swipe.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;
import common.app.core.base.auth.AuthToken;

import java.lang.reflect.Type;
import java.util.Date;

import timber.log.Timber;

public class AuthTokenDeserializer implements JsonDeserializer<AuthToken> {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_EXPIRATION = "expires";

    public static final String TAG = AuthTokenDeserializer.class.getName();

    @Override
    public AuthToken deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;
            final String token = GsonUtil.getString(jsonObj, KEY_TOKEN);

            // The expiration stays 0 when the expires value fails to deserialize as a Date or
            // comes back null, so a token is still returned without a usable expiry. Such errors
            // are logged without the exception and then swallowed.
            long expiration = 0;
            try {
                Date date = context.deserialize(jsonObj.get(KEY_EXPIRATION), Date.class);
                if(date != null) {
                    expiration = date.getTime();
                }
            }
            catch (Exception e) {
                Timber.tag(TAG).e("Could not retrieve expiration");
            }

            return new AuthToken(token, expiration);
        }
        return null;
    }
}
