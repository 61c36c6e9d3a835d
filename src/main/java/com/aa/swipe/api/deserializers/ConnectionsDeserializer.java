/*
 * Parses a JSON array of conversations into a ConnectionsResponse by running
 * ConversationDeserializer over each element. Input that is not an array gives an empty list. An
 * exception during parsing is logged and leaves the response holding null, so code that reads
 * ConnectionsResponse must handle both an empty list and a null one.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Conversation;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import common.app.core.api.response.ConnectionsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConnectionsDeserializer implements JsonDeserializer<ConnectionsResponse> {
    public static final String TAG = ConnectionsDeserializer.class.getName();

    @Override
    public ConnectionsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<Conversation> conversations = null;
        try {
            conversations = parseConversations(json, context);
        }
        catch(Exception e) {
            Timber.tag(TAG).e(e, "Could not parse connections");
        }
        return new ConnectionsResponse(conversations);
    }

    public final List<Conversation> parseConversations(JsonElement json, JsonDeserializationContext context) {
        List<Conversation> conversations = new ArrayList<>();
        JsonArray array;
        // A non-array input, including a single conversation object, is not wrapped in a list; it
        // simply produces an empty list.
        if(json instanceof JsonArray)  {
            array = (JsonArray)json;
            ConversationDeserializer conversationDeserializer = new ConversationDeserializer();
            for(JsonElement conversation : array) {
                // Elements that are not objects add null entries rather than being skipped, so the
                // list size always matches the array size.
                conversations.add(conversationDeserializer.deserialize(conversation, Conversation.class, context));
            }
        }
        return conversations;
    }
}
