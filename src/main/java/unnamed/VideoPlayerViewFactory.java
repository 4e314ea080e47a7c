/*
 * A Function1 bound to a Context, whose $type selects between a screen orientation effect and
 * three PlayerView factories. Type 0 receives a DisposableEffectScope, requests landscape on the
 * activity found from the context, changes the window insets, and returns a dispose result
 * carrying that activity and its previous orientation. Types 1 and 2, and any other value, receive
 * a Context, build a controller-less PlayerView from the captured $context, and return it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.ui.PlayerView;

import au.com.alnelin.features.camera.UtilityKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$1;
import au.com.alnelin.features.camera.UtilityKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$2;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;
import au.com.alnelin.uilibrary.extensions.ContextKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Context-bound lambdas: the screen orientation lock effect and PlayerView factories.
public final class VideoPlayerViewFactory implements Function1 {

    public final int $type;
    public final Context $context;

    public VideoPlayerViewFactory(Context context, int type) {
        this.$type = type;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$type) {
            case 1: {
                ((Context) o).getClass();
                PlayerView view = new PlayerView(this.$context);
                view.setUseController(false);
                // The factory branches differ only in this resize mode value: 0 here, and 1 in
                // type 2 and the default branch.
                view.setResizeMode(0);
                view.setControllerAutoShow(true);
                // -1 is MATCH_PARENT for both width and height, so the view fills its FrameLayout
                // parent.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return view;
            }

            case 2: {
                ((Context) o).getClass();
                PlayerView view = new PlayerView(this.$context);
                view.setUseController(false);
                view.setResizeMode(1);
                view.setControllerAutoShow(true);
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return view;
            }

            default: {
                Context context = (Context) o;
                // Reading this static field initialises its class if needed, but the list value is
                // not used.
                List previewItems = VideoPreviewForWeatherScreenForSubscribeUsersKt.previewItems;
                context.getClass();
                PlayerView view = new PlayerView(this.$context);
                view.setUseController(false);
                view.setResizeMode(1);
                view.setControllerAutoShow(true);
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return view;
            }

            // This block sits after default in the source, but a switch matches by value, so type
            // 0 still reaches it.
            case 0: {
                // Forces landscape orientation; the returned dispose result receives the previous orientation
                DisposableEffectScope scope = (DisposableEffectScope) o;
                // ContextKt.a yields an Activity or null. With null, nothing is changed and a
                // dispose result with no arguments is returned.
                Activity activity = ContextKt.a(this.$context);
                if (activity == null) {
                    return new UtilityKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$1();
                }
                // The current orientation is read before it is overwritten, so the dispose result
                // receives the value from before this effect.
                int originalOrientation = activity.getRequestedOrientation();
                activity.setRequestedOrientation(0);
                // The activity is looked up a second time for the window step. A null result or a
                // null window skips only the insets changes, and the orientation stays changed.
                Activity fullscreenActivity = ContextKt.a(this.$context);
                if (fullscreenActivity != null) {
                    Window window = fullscreenActivity.getWindow();
                    if (window != null) {
                        // false lets window content extend into the system bar areas. The compat
                        // controller then makes its a and e calls on the decor view.
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        int types = 519;
                        controller.a(types);
                        controller.e();
                    }
                }
                return new UtilityKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$2(activity, originalOrientation);
            }
        }
    }
}
