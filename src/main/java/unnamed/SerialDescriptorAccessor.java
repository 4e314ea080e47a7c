/*
 * Kotlin no-argument function that lazily yields a value computed from a
 * PluginGeneratedSerialDescriptor through one of its static methods: c for mode 0, a for mode 1
 * and b for any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorAccessor implements Function0 {
    /**
     * Any value other than 0 or 1, negatives included, selects the b branch.
     */
    public final int mode;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorAccessor(PluginGeneratedSerialDescriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.a(descriptor);
            default:
                return PluginGeneratedSerialDescriptor.b(descriptor);
        }
    }
}
