/*
 * Routes a callback to its handler by callbackType. For types 0 to 3 the target is a
 * CameraViewModel, and for any other type it is a CameraInfoWindowLayout. Types 0 to 3 handle
 * camera items, a share URL, an error and weather data, each handing a CameraViewModel job object
 * to BuildersKt.c in the view model's scope. The remaining type turns a Density into an IntOffset
 * taken from the layout. A target or argument of the wrong type throws ClassCastException.
 */
package au.com.alnelin.features.camera;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.exception.ShareCamExceedLimitException;
import au.com.alnelin.common.model.WeatherResult;

import com.alnelin.api.models.camera.CameraShareUrl;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class CameraViewModelCallback implements Function1 {
    public final int callbackType;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.callbackType) {
            case 0: {
                CameraViewModel model = (CameraViewModel) this.target;
                Pair pair = (Pair) obj;
                // The Pair is passed whole to the getCameraItems job; its contents are not
                // inspected here.
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new CameraViewModel$getCameraItems$2$1(model, pair, null), 3);
                return unit;
            }
            case 1: {
                CameraViewModel model = (CameraViewModel) this.target;
                CameraShareUrl url = (CameraShareUrl) obj;
                Timber.Forest forest = Timber.a;
                // In types 1 to 3 the model's logTag goes to the forest before the message or
                // exception does.
                forest.n(model.logTag);
                forest.a("Camera share URL received");
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new CameraViewModel$getCameraShareUrl$1$1(model, url, null), 3);
                return unit;
            }
            case 2: {
                CameraViewModel model = (CameraViewModel) this.target;
                Throwable e = (Throwable) obj;
                Timber.Forest forest = Timber.a;
                forest.n(model.logTag);
                forest.d(e);
                if (e instanceof ShareCamExceedLimitException) {
                    // Hitting the share limit pins the stored count at the maximum: coerceIn(5, 0,
                    // 5) is 5, so preferences get 5 and remaining becomes 5 - 5 = 0.
                    int shareCount = RangesKt.coerceIn(5, 0, 5);
                    model.preferences.setCameraShareCount(shareCount);
                    MutableStateFlow remainingShareCount = model.remainingShareCount;
                    int remaining = 5 - shareCount;
                    // The ternary keeps the published remaining count from going negative, falling
                    // back to i, which is 0.
                    remainingShareCount.setValue(remaining >= 0 ? remaining : i);
                }
                // The throwable's null check comes after the instanceof test and the forest calls,
                // and before the showError job is built.
                e.getClass();
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new CameraViewModel$showError$1(model, e, null), 3);
                return unit;
            }
            case 3: {
                CameraViewModel model = (CameraViewModel) this.target;
                WeatherResult result = (WeatherResult) obj;
                Timber.Forest forest = Timber.a;
                forest.n(model.logTag);
                forest.a("Weather data received");
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new CameraViewModel$getWeatherData$1$1(model, result, null), 3);
                return unit;
            }
            default: {
                CameraInfoWindowLayout layout = (CameraInfoWindowLayout) this.target;
                ((Density) obj).getClass();
                // Density is only null-checked and not used; the offset is the layout's
                // packedOffset as it stands.
                long packedOffset = layout.packedOffset;
                return new IntOffset(packedOffset);
            }
        }
    }

    public CameraViewModelCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }
}
