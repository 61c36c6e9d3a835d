/*
 * Turns one JSON message object into a Message with its id, numeric type, content, sent date, and
 * read and outbound flags. ConversationDeserializer calls it for each message in a conversation.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;
import java.util.Date;

public class MessageDeserializer implements JsonDeserializer<Message> {
    public static final String TAG = MessageDeserializer.class.getName();

    public static final String KEY_ID = "messageId";
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final String KEY_MESSAGE_CONTENT = "messageContent";
    public static final String KEY_DATE_SENT = "dateSent";
    public static final String KEY_IS_READ = "isRead";
    public static final String KEY_IS_OUTBOUND = "isOutbound";

    @Override
    public Message deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            // The sent date goes through the Gson context, so it is parsed by whatever Date
            // handling the surrounding Gson instance is set up with. Unlike in
            // AuthTokenDeserializer, a failure here is not caught and propagates to the caller.
            Date date = context.deserialize(jsonObj.get(KEY_DATE_SENT), Date.class);
            return new Message(
                    GsonUtil.getString(jsonObj, KEY_ID),
                    GsonUtil.getInt(jsonObj, KEY_MESSAGE_TYPE),
                    GsonUtil.getString(jsonObj, KEY_MESSAGE_CONTENT),
                    date,
                    GsonUtil.getBoolean(jsonObj, KEY_IS_READ),
                    GsonUtil.getBoolean(jsonObj, KEY_IS_OUTBOUND));
        }
        return null;
    }
}
