/*
 * Static helpers that each construct one Android graphics or window-insets object from the given
 * arguments and return it with no further setup.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.WindowInsets;

public abstract class GraphicsFactory {

    public static RenderNode createRenderNode() {
        // Every render node gets the same fixed debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {}

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * shaderA acts as the destination and shaderB as the source when the blend mode combines them.
     */
    public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode blendMode) {
        return new ComposeShader(shaderA, shaderB, blendMode);
    }
}
