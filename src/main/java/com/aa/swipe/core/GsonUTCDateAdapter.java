/*
 * Reads and writes java.util.Date as a UTC timestamp string with milliseconds and a literal
 * trailing Z. A single SimpleDateFormat instance is shared by both directions. Both methods are
 * synchronized because SimpleDateFormat keeps mutable state and cannot be used from several
 * threads at once.
 */
package com.aa.swipe.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import u.a.a;

public class GsonUTCDateAdapter implements JsonSerializer<Date>,JsonDeserializer<Date> {
    public final DateFormat dateFormat;
    public GsonUTCDateAdapter() {
        // The Z is quoted, so it is matched as a literal character; the zone comes from
        // setTimeZone instead of from the text.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));//format and parse dates in UTC
    }
    @Override
    public synchronized JsonElement serialize(Date date,Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(dateFormat.format(date));
    }
    @Override
    public synchronized Date deserialize(JsonElement jsonElement,Type type, JsonDeserializationContext jsonDeserializationContext) {
        try {
            String source = jsonElement.getAsString();
            // A string that does not match the pattern raises ParseException, which is rethrown as
            // JsonParseException so Gson reports it as a parse failure.
            Date date = dateFormat.parse(source);

            a.d(GsonUTCDateAdapter.class.getName(), "source: " + source + " converted:" + date);
            return date;
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
