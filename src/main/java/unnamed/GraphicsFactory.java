package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.WindowInsets;

/**
 * Static wrappers around platform constructors. All of these classes and overloads need API 29, so
 * callers must check the SDK level first.
 */
public abstract class GraphicsFactory {

    public static RenderNode createRenderNode() {
        // Every node gets the same debug name, whichever effect owns it.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * Has no body; calling it has no effect.
     */
    public static void doNothing() {}

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static ComposeShader createComposeShader(Shader shader, Shader shader2, BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }
}
