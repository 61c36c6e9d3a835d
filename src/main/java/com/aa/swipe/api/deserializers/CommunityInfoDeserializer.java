/*
 * Wraps the single peakTimeRemaining number from a JSON object in a CommunityInfo, and returns
 * null for any input that is not an object.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.CommunityInfo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

public class CommunityInfoDeserializer implements JsonDeserializer<CommunityInfo> {

    public static final String PEAK_TIME_REMAINING = "peakTimeRemaining";
    public static final String TAG = CommunityInfoDeserializer.class.getName();

    @Override
    public CommunityInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            // The value is read as a long rather than an int, so values beyond the int range are
            // kept whole. What a missing key produces is left to GsonUtil.getLong.
            return new CommunityInfo(GsonUtil.getLong(jsonObj, PEAK_TIME_REMAINING));
        }
        return null;
    }
}
