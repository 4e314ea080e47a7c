/*
 * One class implements nine callback interfaces; each instance holds a single target and an int
 * code. For accept and both apply methods, the code decides which type the target is cast to.
 * Calling a method whose cast does not match the target throws ClassCastException, so each
 * instance is meant for the one interface its code was chosen for. The apply paths null-check
 * their arguments with getClass, call the target's invoke, and cast the result to the type the
 * RxJava operator expects. onActivityResult, onApplyWindowInsets, onPaidEvent and onSuccess ignore
 * the code and delegate to a fixed target type.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import au.com.alnelin.common.model.Account;
import au.com.alnelin.features.settings.accounts.AuthenticationResultHandler;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstance;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.AdActivity;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.prebid.mobile.rendering.views.AdViewManager;

public final class MultiCallbackAdapter implements Function, ActivityResultCallback, OnApplyWindowInsetsListener, AdViewManager.AdViewManagerInterstitialDelegate, OnPaidEventListener, OnSuccessListener, TextFieldState.NotifyImeListener, Consumer, BiFunction {
    /**
     * The explicit codes in accept (11, 13, 19 to 21), in apply (0 to 4, 12, 14, 16 to 18, 22, 24
     * to 27) and in the two-argument apply (15) do not overlap. Each default branch catches every
     * code not listed in its own switch.
     */
    public final int type;
    /**
     * Its runtime type must match the cast made by whichever method is called for this code: a
     * MutableState, a mapper, an AdActivity, an ad instance or an AndroidPlatform.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Codes 19, 20, 21 and the default all reach an AuthenticationResultHandler. Unlike apply,
        // no getClass null check is made on the value.
        switch (i) {
            case 11:
                ((PermissionStatusFunction) obj2).invoke(obj);
                return;
            case 13:
                ((SideEffectFunction) obj2).invoke(obj);
                return;
            case 19:
                ((AuthenticationResultHandler) obj2).invoke(obj);
                return;
            case 20:
                ((AuthenticationResultHandler) obj2).invoke(obj);
                return;
            case 21:
                ((AuthenticationResultHandler) obj2).invoke(obj);
                return;
            default:
                ((AuthenticationResultHandler) obj2).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Casting each result here makes a mapper that returns the wrong source type fail with
        // ClassCastException inside this call. Example: code 16 casts a SourceMapper result to
        // SingleSource, while codes 18, 22, 24 to 26 and the default cast the same mapper type's
        // result to ObservableSource.
        switch (i) {
            case 0: {
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (ObservableSource) streamMapper.invoke(obj);
            }
            case 1: {
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (ObservableSource) streamMapper.invoke(obj);
            }
            case 2: {
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (ObservableSource) streamMapper.invoke(obj);
            }
            case 3: {
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (ObservableSource) streamMapper.invoke(obj);
            }
            case 4: {
                StreamMapper streamMapper = (StreamMapper) obj2;
                obj.getClass();
                return (ObservableSource) streamMapper.invoke(obj);
            }
            case 12: {
                PermissionStatusFunction permissionStatusFunction = (PermissionStatusFunction) obj2;
                obj.getClass();
                return (ObservableSource) permissionStatusFunction.invoke(obj);
            }
            case 14: {
                PermissionStatusFunction permissionStatusFunction = (PermissionStatusFunction) obj2;
                obj.getClass();
                return (ObservableSource) permissionStatusFunction.invoke(obj);
            }
            case 16: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (SingleSource) sourceMapper.invoke(obj);
            }
            case 17: {
                ObservableMapper observableMapper = (ObservableMapper) obj2;
                obj.getClass();
                return (ObservableSource) observableMapper.invoke(obj);
            }
            case 18: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
            case 22: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
            case 24: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
            case 25: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
            case 26: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
            case 27: {
                ResultSourceMapper resultSourceMapper = (ResultSourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) resultSourceMapper.invoke(obj);
            }
            default: {
                SourceMapper sourceMapper = (SourceMapper) obj2;
                obj.getClass();
                return (ObservableSource) sourceMapper.invoke(obj);
            }
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int i = this.type;
        // The target is cast before the switch, so every code reaching this method needs an
        // AccountCombiner. Both inputs must be non-null and the result must be an Account.
        AccountCombiner accountCombiner = (AccountCombiner) this.target;
        switch (i) {
            case 15:
                obj.getClass();
                obj2.getClass();
                return (Account) accountCombiner.invoke(obj, obj2);
            default:
                obj.getClass();
                obj2.getClass();
                return (Account) accountCombiner.invoke(obj, obj2);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AdActivity.a((AdActivity) this.target, view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // The target is viewed through its base type to reach its field i. adValue is null-checked
        // first, then wrapped in a PaidEventMapper with code 1 and passed to i.i.
        FuseBaseAdViewInstance adViewInstance = (AndroidFuseFullScreenAdViewInstance) this.target;
        int i = AndroidFuseFullScreenAdViewInstance.w;
        adValue.getClass();
        adViewInstance.i.i(new PaidEventMapper(adValue, 1));
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast assumes the task's success value is an AppSetIdInfo; any other type throws
        // ClassCastException here.
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }
}
