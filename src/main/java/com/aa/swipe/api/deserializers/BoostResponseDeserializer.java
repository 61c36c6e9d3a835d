/*
 * Reads the sessionGuid string and the boostTimeRemainingInMs long from a JSON object into a
 * BoostResponse. Any element that is not an object yields null instead of throwing.
 */
package com.aa.swipe.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;
import common.app.core.api.response.BoostResponse;

import java.lang.reflect.Type;

public class BoostResponseDeserializer implements JsonDeserializer<BoostResponse> {
    public static final String TAG = BoostResponseDeserializer.class.getName();

    public static final String KEY_SESSION = "sessionGuid";
    public static final String KEY_TIME_REMAINING = "boostTimeRemainingInMs";

    @Override
    public BoostResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The instanceof check also rejects arrays, primitives and JSON null, so callers must
        // handle a null BoostResponse.
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;
            return new BoostResponse(
                    GsonUtil.getString(jsonObj, KEY_SESSION),
                    GsonUtil.getLong(jsonObj, KEY_TIME_REMAINING));
        }
        return null;
    }
}
