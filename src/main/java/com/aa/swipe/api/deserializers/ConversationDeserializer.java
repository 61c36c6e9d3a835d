/*
 * Assembles a Conversation from a JSON object by handing out its parts: the user child goes to
 * UserDeserializer, the messages to MessageDeserializer and the connectionDetail child to
 * ConnectionDetailDeserializer, while the containsFirstMessage flag is read directly. Messages
 * come either from a messages array or, failing that, from a single message object, so both
 * response shapes produce a list. Each helper creates a fresh child deserializer on every call,
 * and none of them keeps state.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.ConnectionDetail;
import com.aa.swipe.model.Conversation;
import com.aa.swipe.model.Message;
import com.aa.swipe.model.User;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConversationDeserializer implements JsonDeserializer<Conversation> {

    public static final String KEY_USER = "user";
    public static final String KEY_MESSAGES = "messages";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_CONNECTION_DETAIL = "connectionDetail";
    public static final String KEY_CONTAINS_FIRST_MSG = "containsFirstMessage";

    @Override
    public Conversation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            // The helpers call getAsJsonObject on json again and rely on the instanceof check
            // above. Called directly with an element that is not an object, they throw
            // IllegalStateException.
            User user = parseUser(json, context);
            List<Message> messages = parseMessages(json, context);
            boolean containsFirstMessage = GsonUtil.getBoolean((JsonObject)json, KEY_CONTAINS_FIRST_MSG);
            ConnectionDetail connectionDetail = parseConnectionDetail(json, context);
            return new Conversation(user, messages, connectionDetail, containsFirstMessage);
        }
        return null;
    }

    public final List<Message> parseMessages(JsonElement json, JsonDeserializationContext context) {
        List<Message> messages = new ArrayList<>();

        MessageDeserializer messageDeserializer = new MessageDeserializer();
        // The array branch wins whenever messages is an array. An empty array yields an empty
        // list, and the single message key is then ignored.
        if(json.getAsJsonObject().has(KEY_MESSAGES) && json.getAsJsonObject().get(KEY_MESSAGES).isJsonArray()) {
            // The raw cast lets the loop treat every element as a JsonObject, so an element in the
            // array that is not an object throws ClassCastException here.
            for(JsonObject messageJson : (Iterable<JsonObject>) (Iterable) json.getAsJsonObject().getAsJsonArray(KEY_MESSAGES)) {
                messages.add( messageDeserializer.deserialize(messageJson, Message.class, context));
            }
        }
        // Handle when there is only 1 message
        else if(json.getAsJsonObject().has(KEY_MESSAGE) && json.getAsJsonObject().get(KEY_MESSAGE).isJsonObject()) {
            messages.add(messageDeserializer.deserialize(json.getAsJsonObject().getAsJsonObject(KEY_MESSAGE), Message.class, context));
        }
        return messages;
    }

    public final User parseUser(JsonElement json, JsonDeserializationContext context) {
        JsonObject userJson = json.getAsJsonObject().getAsJsonObject(KEY_USER);
        return new UserDeserializer().deserialize(userJson, User.class, context);
    }

    public final ConnectionDetail parseConnectionDetail(JsonElement json, JsonDeserializationContext context) {
        JsonObject connectionJson = json.getAsJsonObject().getAsJsonObject(KEY_CONNECTION_DETAIL);
        return new ConnectionDetailDeserializer().deserialize(connectionJson, ConnectionDetail.class, context);
    }
}
