/*
 * Reads the reply to an SMS code request, made of a success flag, a message and an is_cellphone
 * flag, into an SmsCodeResponse. Any element that is not an object returns null.
 */
package com.aa.swipe.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;
import common.app.core.api.response.SmsCodeResponse;

import java.lang.reflect.Type;

public class SmsCodeResponseDeserializer implements JsonDeserializer<SmsCodeResponse> {
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_IS_MOBILE = "is_cellphone";

    public static final String TAG = SmsCodeResponseDeserializer.class.getName();

    @Override
    public SmsCodeResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;
            final boolean success = GsonUtil.getBoolean(jsonObj, KEY_SUCCESS);
            final String message = GsonUtil.getString(jsonObj, KEY_MESSAGE);
            // This key is snake case, unlike the camel-case keys of the other deserializers here,
            // so renaming it for consistency would stop the flag from being read.
            final boolean isMobile = GsonUtil.getBoolean(jsonObj, KEY_IS_MOBILE);

            return new SmsCodeResponse(success, message, isMobile);
        }
        return null;
    }
}
