/*
 * Adapts a Firebase ValueEncoder to one of two JsonDataEncoderBuilder functions, chosen by id.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int id;

    public JsonValueEncoder(int i) {
        this.id = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        // Id 0 encodes Strings and any other id encodes Booleans; a value of the wrong type throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
