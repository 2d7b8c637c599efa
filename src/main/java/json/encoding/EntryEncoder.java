/*
 * Encodes objects for a descriptor-driven encoder context, in a mode picked by type. Mode 1 writes
 * a map entry as two fields: its key under MAP_KEY and its value under MAP_VALUE. Mode 0, and any
 * other value, rejects the object with an EncodingException naming its class.
 */
package json.encoding;

import descriptors.MapEntryDescriptors;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
    // 0: fallback that rejects unknown types, 1: map entry encoder
    public final int type;

    public EntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
                    Object key = entry.getKey();
                    // The key is added before the value, so the output keeps that order.
                    context.add(MapEntryDescriptors.MAP_KEY, key);
                    context.add(MapEntryDescriptors.MAP_VALUE, entry.getValue());
                    return;
                }
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
