/*
 * Builds descriptor contents for a two-part serializer from the stored key and value serializers.
 * Kind 0 hands them, together with the ClassSerialDescriptorBuilder, to MapEntrySerializer.a; any
 * other kind hands them to PairSerializer.a. The result of that call is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class MapOrPairSerializerBuilder implements Function1 {
    /**
     * Only 0 is distinguished. Every other value, negatives included, takes the PairSerializer
     * branch.
     */
    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapOrPairSerializerBuilder(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.kind = kind;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                return MapEntrySerializer.a(this.keySerializer, this.valueSerializer, classSerialDescriptorBuilder);
            default:
                return PairSerializer.a(this.keySerializer, this.valueSerializer, classSerialDescriptorBuilder);
        }
    }
}
