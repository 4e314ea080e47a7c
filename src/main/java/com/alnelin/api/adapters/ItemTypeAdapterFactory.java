/*
 * Gson factory that, for every type, reads incoming JSON into a tree, may replace that tree with
 * one nested object named by the type's InnerKey annotation, and passes the result to the next
 * adapter in Gson's chain. Writing goes straight to that adapter, unchanged.
 */
package com.alnelin.api.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ItemTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Asking for the delegate with this factory as the skip point keeps Gson from returning
        // this same wrapper and recursing without end.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement tree = elementAdapter.read(in);

                if (tree.isJsonObject()) {
                    JsonObject asJsonObject = tree.getAsJsonObject();

                    if (type.getRawType().isAnnotationPresent(InnerKey.class)) {
                        InnerKey annotation = type.getRawType().getAnnotation(InnerKey.class);
                        String key = annotation.value();

                        if (key != null && !key.isEmpty()) {
                            // Example: with InnerKey("data"), {"data":{"id":1}} is read as
                            // {"id":1}. If "data" is missing, an array or a primitive, the whole
                            // outer object is read.
                            if (asJsonObject.has(key) && asJsonObject.get(key).isJsonObject())
                                tree = asJsonObject.get(key);
                        }
                    }
                }

                return delegate.fromJsonTree(tree);
            }
        }.nullSafe();
    }
}
