/*
 * Maps three boolean flags of a JSON object (viewed, super like and boost) onto a
 * ConnectionDetail. ConversationDeserializer uses it for each conversation's connectionDetail
 * child.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.ConnectionDetail;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

public class ConnectionDetailDeserializer implements JsonDeserializer<ConnectionDetail> {

    public static final String KEY_VIEWED = "isViewed";
    public static final String KEY_SUPER_LIKE = "isSuperLike";
    public static final String KEY_BOOST = "isBoost";

    @Override
    public ConnectionDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Also returns null when ConversationDeserializer passes a null child because the
        // connectionDetail key is absent, since null fails the instanceof test.
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            boolean viewed = GsonUtil.getBoolean(jsonObj, KEY_VIEWED);
            boolean superLike = GsonUtil.getBoolean(jsonObj, KEY_SUPER_LIKE);
            boolean boost = GsonUtil.getBoolean(jsonObj, KEY_BOOST);

            return new ConnectionDetail(viewed, superLike, boost);
        }
        return null;
    }
}
