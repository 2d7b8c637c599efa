/*
 * Writes objects as JSON through an Android JsonWriter. It acts both as the field context for
 * object encoders and as the value context for scalar encoders. encodeValue picks a form by type
 * in a fixed order: null, numbers, arrays, collections, maps, registered object encoders,
 * registered scalar encoders, enums and, last, the fallback encoder. Object encoders call back
 * into the add methods, which name a field and then write it or recurse through encodeField, so
 * nested objects become nested JSON objects. Checked exceptions from writing are rethrown without
 * being declared.
 */
package json.encoding;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ScalarEncoder;
import encoders.ScalarEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoder implements ObjectEncoderContext, ScalarEncoderContext {
    public final boolean active;
    public final JsonWriter jsonWriter;
    /**
     * Encoders keyed by exact runtime class; lookup uses getClass, so subclasses of a registered
     * class do not match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final EntryEncoder fallbackEncoder;
    /**
     * When true, a null field is dropped together with its name; when false, the name is written
     * followed by a JSON null.
     */
    public final boolean ignoreNullValues;

    public JsonDataEncoder(
        Writer writer,
        HashMap objectEncoders,
        HashMap valueEncoders,
        EntryEncoder entryEncoder,
        boolean ignoreNullValues
    ) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = entryEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        encodeField(obj, descriptor.name);
        return this;
    }

    @Override
    public final ScalarEncoderContext add(String str) throws IOException {
        ensureActive();
        jsonWriter.value(str);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        String name = descriptor.name;
        ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ScalarEncoderContext add(boolean value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        String name = descriptor.name;
        ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String name = descriptor.name;
        ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        String name = descriptor.name;
        ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Guard run before writes; throws IllegalStateException whenever active is false.
     */
    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException(
                "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Writes one named field. With ignoreNullValues true, a map of a to 1 and b to null encodes as
     * {"a":1}; with it false, as {"a":1,"b":null}.
     */
    public final JsonDataEncoder encodeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                ensureActive();
                JsonWriter jsonWriter = this.jsonWriter;
                jsonWriter.name(str);
                encodeValue(obj);
            }
        } else {
            ensureActive();
            JsonWriter jsonWriter2 = this.jsonWriter;
            jsonWriter2.name(str);
            if (obj == null) {
                jsonWriter2.nullValue();
            } else {
                encodeValue(obj);
            }
        }
        return this;
    }

    /**
     * Writes obj as a single JSON value whose kind is chosen by the first check that matches, in
     * order. Nested values recurse here, so a List holding int[]{1,2} and "x" becomes [[1,2],"x"].
     */
    public final JsonDataEncoder encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.jsonWriter;
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            } else {
                Class<?> cls2 = obj.getClass();
                if (cls2.isArray()) {
                    if (obj instanceof byte[]) {
                        byte[] bArr = (byte[]) obj;
                        ensureActive();
                        // Byte arrays become one Base64 string rather than an array of numbers;
                        // flag 2 is NO_WRAP, so no line breaks are inserted.
                        jsonWriter.value(Base64.encodeToString(bArr, 2));
                        return this;
                    }
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            jsonWriter.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            ensureActive();
                            jsonWriter.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z6 : (boolean[]) obj) {
                            jsonWriter.value(z6);
                        }
                    } else if (obj instanceof Number[]) {
                        // Boxed number arrays and other object arrays recurse per element, so
                        // nulls and nested types are handled as well.
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object obj2 : (Object[]) obj) {
                            encodeValue(obj2);
                        }
                    }
                    jsonWriter.endArray();
                    return this;
                } else if (obj instanceof Collection) {
                    jsonWriter.beginArray();
                    for (Object obj3 : (Collection) obj) {
                        encodeValue(obj3);
                    }
                    jsonWriter.endArray();
                    return this;
                } else if (obj instanceof Map) {
                    jsonWriter.beginObject();
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                        Object key = entry.getKey();
                        try {
                            // Map keys must be Strings; any other key makes the cast fail, which
                            // is reported as an EncodingException naming the key and its class.
                            // Values follow the same null rule as fields.
                            encodeField(entry.getValue(), (String) key);
                        } catch (ClassCastException e) {
                            throw new EncodingException(String.format(
                                "Only String keys are currently supported in maps, got %s of type %s instead.",
                                key,
                                key.getClass()), e);
                        }
                    }
                    jsonWriter.endObject();
                    return this;
                } else {
                    Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                    if (objectEncoder != null) {
                        // Object encoders write only fields, so the enclosing braces are opened
                        // and closed here.
                        jsonWriter.beginObject();
                        objectEncoder.encode(obj, this);
                        jsonWriter.endObject();
                        return this;
                    }
                    Encoder valueEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                        return this;
                    } else if (obj instanceof Enum) {
                        if (obj instanceof NumberedEnum) {
                            int number = ((NumberedEnum) obj).getNumber();
                            ensureActive();
                            jsonWriter.value(number);
                        } else {
                            String name = ((Enum) obj).name();
                            ensureActive();
                            jsonWriter.value(name);
                        }
                        return this;
                    } else {
                        // Last resort for unregistered types; when fallbackEncoder is an
                        // EntryEncoder of type 0, it throws an EncodingException naming the class.
                        jsonWriter.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // JsonWriter's IOException and exceptions from encoders leave this method with their
            // type unchanged, even though it declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
