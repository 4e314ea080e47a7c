/*
 * Adapts a stored Kotlin function to RxJava's Function, Consumer and BiFunction, so that one class
 * can serve as a mapper, a callback or a zipper; type picks the concrete class the function is
 * cast to. The one-argument apply and accept each switch on type. The two-argument apply ignores
 * type and always casts to AccountResultFunction to produce an Account. If type does not match the
 * stored function's class, the ClassCastException comes when the adapter is called, not when it is
 * built.
 */
package unnamed;

import au.com.alnelin.common.model.Account;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ObservableCallbackAdapter implements Function, Consumer, BiFunction {

    public final int type;
    public final kotlin.Function function;

    /**
     * Type and function are stored as given; they must agree for the casts in apply and accept to
     * succeed.
     */
    public ObservableCallbackAdapter(kotlin.Function function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object other) {
        // Both arguments are dereferenced first, so a null from either side throws
        // NullPointerException before the function runs.
        obj.getClass();
        other.getClass();
        Account account = (Account) ((AccountResultFunction) this.function).invoke(obj, other);
        return account;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        // Types 0 and 23 yield a SingleSource and every other type an ObservableSource. Types 1 to
        // 18, 25, anything above 28 and negatives have no case here and fall to the
        // SubscriptionUseCaseInvoker default.
        switch (this.type) {
            case 0:
                // Each branch dereferences the input first, so a null item throws
                // NullPointerException before the function is called.
                obj.getClass();
                result = (SingleSource) ((StartDateSetter) this.function).invoke(obj);
                break;
            case 19:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            case 20:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            case 21:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            case 22:
                obj.getClass();
                result = (ObservableSource) ((MultiActionLambda3) this.function).invoke(obj);
                break;
            case 23:
                obj.getClass();
                result = (SingleSource) ((MultiCaseFunction2) this.function).invoke(obj);
                break;
            case 24:
                obj.getClass();
                result = (ObservableSource) ((ObservableSourceFunction) this.function).invoke(obj);
                break;
            case 26:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            case 27:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            case 28:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
            default:
                obj.getClass();
                result = (ObservableSource) ((SubscriptionUseCaseInvoker) this.function).invoke(obj);
                break;
        }
        return result;
    }

    @Override
    public final void accept(Object obj) {
        // Only types 1 to 17 have cases. Type 0, types 18 and above and negatives are cast to
        // MapLayoutAction in the default branch. Whatever the invoked function returns is
        // discarded.
        switch (this.type) {
            case 1:
                ((WeatherRowLambda) this.function).invoke(obj);
                break;
            case 2:
                ((MultiLambda) this.function).invoke(obj);
                break;
            case 3:
                ((WarningFlowLambda) this.function).invoke(obj);
                break;
            case 4:
                ((ConsumerAction) this.function).invoke(obj);
                break;
            case 5:
                ((RemoteRepositorySaver) this.function).invoke(obj);
                break;
            case 6:
                ((SwitchingLambda) this.function).invoke(obj);
                break;
            case 7:
                ((SwitchingLambda) this.function).invoke(obj);
                break;
            case 8:
                ((RemoteRepositoryCallback) this.function).invoke(obj);
                break;
            case 9:
                ((MapLayoutAction) this.function).invoke(obj);
                break;
            case 10:
                ((RemoteRepositorySaver) this.function).invoke(obj);
                break;
            case 11:
                ((RemoteRepositorySaver) this.function).invoke(obj);
                break;
            case 12:
                ((WarningFlowLambda) this.function).invoke(obj);
                break;
            case 13:
                ((RemoteRepositorySaver) this.function).invoke(obj);
                break;
            case 14:
                ((RemoteRepositoryCallback) this.function).invoke(obj);
                break;
            case 15:
                ((RemoteRepositoryCallback) this.function).invoke(obj);
                break;
            case 16:
                ((LazyItemActionFunction) this.function).invoke(obj);
                break;
            case 17:
                ((MultiActionLambda3) this.function).invoke(obj);
                break;
            default:
                ((MapLayoutAction) this.function).invoke(obj);
                break;
        }
    }
}
