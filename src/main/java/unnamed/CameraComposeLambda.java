/*
 * A three-argument Compose content lambda whose behaviour is picked by switching_field, with the
 * three captured objects cast differently in each branch. Branch 0 lays out the camera list
 * content using a modifier built by SizeKt.c with 0.6f. Branch 1 draws a label from a text state,
 * then an up or down arrow icon depending on an expanded flag; each arrow vector is built once and
 * cached in a static field. The default branch renders an async image according to the painter's
 * current state. It hands off to caller-supplied loading, success or error content, or to a
 * default SubcomposeAsyncImageKt.c call.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.ArrowDropUpKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import au.com.alnelin.features.camera.CameraListScreenComposableKt;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.ScreenCameraList;
import au.com.alnelin.features.camera.models.CameraType;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class CameraComposeLambda implements Function3 {
    /**
     * 0 and 1 select their own branches. Any other value takes the async-image branch.
     */
    public final int switching_field;
    /**
     * The three captured objects have types that depend on switching_field: for 0 a screen, a
     * callback and a view model; for 1 three states; otherwise the loading, success and error
     * content lambdas.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CameraComposeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0: {
                ScreenCameraList screenCameraList = (ScreenCameraList) this.first;
                Function1 function1 = (Function1) this.second;
                CameraViewModel cameraViewModel = (CameraViewModel) this.third;
                // Only the composer argument is used in this branch; obj and obj3 are ignored.
                Composer composer = (Composer) obj2;
                Modifier c = SizeKt.c(Modifier.Companion, 0.6f);
                CameraListScreenComposableKt.CameraListContent(c, screenCameraList, function1, cameraViewModel, composer, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                State textState = (MutableState) this.first;
                State expandedState = (MutableState) this.second;
                State cameraTypeState = (State) this.third;
                Composer composer = (Composer) obj2;
                // obj3 carries the changed flags tested below. obj is not used in this branch.
                int intValue = (Integer) obj3;
                // Content is emitted only when composer.u agrees. (intValue & 17) != 16 is false
                // only when bit 4 is set and bit 0 is clear. When u declines, composer.skipToGroupEnd() runs
                // and nothing is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String text = (String) textState.getValue();
                    long contentColor = Color.b;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Color.b is used as the text colour here, and the same value fills the arrow
                    // path and is passed with the icon below.
                    TextKt.b(text, modifier, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
                    // Cached arrow icon, built on first use
                    ImageVector icon;
                    // The expanded flag picks the arrow: true gives ArrowDropUp and false gives
                    // ArrowDropDown.
                    if ((Boolean) expandedState.getValue()) {
                        icon = ArrowDropUpKt.a;
                        // The static field is null only until the first build. After that, every
                        // composition reuses the stored ImageVector instead of rebuilding the
                        // path.
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowDropUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int ignored = VectorKt.a;
                            SolidColor fill = new SolidColor(contentColor);
                            PathBuilder path = new PathBuilder();
                            path.f(7.0f, 14.0f);
                            path.e(5.0f, -5.0f);
                            path.e(5.0f, 5.0f);
                            path.a();
                            ImageVector.Builder.c(builder, path.a, fill);
                            icon = builder.d();
                            // Writing the built vector into the shared static field makes it the
                            // one every later call in any instance picks up.
                            ArrowDropUpKt.a = icon;
                        }
                    } else {
                        icon = ArrowDropDownKt.a;
                        // Same build-once pattern as the up arrow, with its own static field and
                        // path.
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int ignored = VectorKt.a;
                            SolidColor fill = new SolidColor(contentColor);
                            PathBuilder path = new PathBuilder();
                            path.f(7.0f, 10.0f);
                            path.e(5.0f, 5.0f);
                            path.e(5.0f, -5.0f);
                            path.a();
                            ImageVector.Builder.c(builder, path.a, fill);
                            icon = builder.d();
                            ArrowDropDownKt.a = icon;
                        }
                    }
                    // The second argument is built from the camera type's name and the literal "
                    // Cams". The size comes from SizeKt.p with ButtonDefaults.e.
                    IconKt.b(icon, TextHelpers.concat(((CameraType) cameraTypeState.getValue()).getName(), " Cams"), SizeKt.p(modifier, ButtonDefaults.e), contentColor, composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl loadingContent = (ComposableLambdaImpl) this.first;
                Function4 successContent = (Function4) this.second;
                Function4 errorContent = (Function4) this.third;
                final SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Only when bits 1 and 2 are both clear does this record 4 if composer.changed(scope) is
                // true and 2 otherwise. Values the caller already set are kept.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(subcomposeAsyncImageScope) ? 4 : 2;
                }
                // The mask here is 19 rather than branch 1's 17. For example, intValue 18 (bits 1
                // and 4 set, bit 0 clear) gives 18 & 19 = 18, so the first argument is false.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The painter state is read through SnapshotStateKt.b with the composer. Its
                    // runtime type chooses the branch below.
                    final AsyncImagePainter.State state = (AsyncImagePainter.State) SnapshotStateKt.b(subcomposeAsyncImageScope.a().r, composer).getValue();
                    // Each branch opens a group with composer.startReplaceGroup(key) and closes it with
                    // composer.endReplaceGroup(). Every Y must stay paired with an S, and each branch keeps its
                    // own key.
                    if (state instanceof AsyncImagePainter.State.Loading) {
                        composer.startReplaceGroup(1576397282);
                        // intValue & 14 passes bits 1 to 3 on to the delegate. For example, 22 &
                        // 14 gives 6.
                        loadingContent.invoke(subcomposeAsyncImageScope, state, composer, Integer.valueOf(intValue & 14));
                        composer.endReplaceGroup();
                    } else if (state instanceof AsyncImagePainter.State.Success) {
                        // A null successContent falls back to the same default call that Empty
                        // uses, under the shared key 1576407562, after an empty group with its own
                        // key. The method then returns early, before the closing group below.
                        if (successContent == null) {
                            composer.startReplaceGroup(1623788917);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1576407562);
                            SubcomposeAsyncImageKt.c(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        } else {
                            composer.startReplaceGroup(1576400290);
                            successContent.invoke(subcomposeAsyncImageScope, state, composer, Integer.valueOf(intValue & 14));
                            composer.endReplaceGroup();
                        }
                    } else if (state instanceof AsyncImagePainter.State.Error) {
                        // Mirrors the success fallback: a null errorContent also ends in the
                        // default call and an early return.
                        if (errorContent == null) {
                            composer.startReplaceGroup(1623876213);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1576407562);
                            SubcomposeAsyncImageKt.c(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        } else {
                            composer.startReplaceGroup(1576403106);
                            errorContent.invoke(subcomposeAsyncImageScope, state, composer, Integer.valueOf(intValue & 14));
                            composer.endReplaceGroup();
                        }
                    } else if (state instanceof AsyncImagePainter.State.Empty) {
                        // Empty never uses caller content; it always makes the default call and
                        // returns.
                        composer.startReplaceGroup(1576407562);
                        SubcomposeAsyncImageKt.c(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    } else {
                        // A state outside the four handled types ends here, and the method returns
                        // null instead of Unit.
                        com.google.firebase.messaging.f.c();
                        return null;
                    }
                    // Reached only after the loading content, or a non-null success or error
                    // lambda, has run. Every fallback path returns before this empty group.
                    composer.startReplaceGroup(1624022037);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
