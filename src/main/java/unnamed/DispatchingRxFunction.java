/*
 * Adapts one stored target to RxJava's Function and Consumer interfaces, with an integer kind
 * deciding what type the target is cast to and which call it receives. As a Function, apply
 * requires a non-null input, passes it to the target and returns the result cast to
 * ObservableSource or SingleSource; kind 25 instead returns the view model's accounts. As a
 * Consumer, accept passes the value to a Google sign-in handler or an authentication result
 * handler. Both methods read the same two final fields, so an instance's kind fixes the target
 * type for whichever interface it is handed to.
 */
package unnamed;

import au.com.alnelin.features.settings.accounts.AuthenticationResultHandler;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;
import au.com.alnelin.features.settings.accounts.GoogleSignInHandler;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class DispatchingRxFunction implements Function, Consumer {
    /**
     * Selects the branch in both apply and accept. A value with no case of its own falls to the
     * default branch of the method called.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so its runtime type must match the cast that the kind
     * leads to in the method used, or ClassCastException is thrown. For example, kind 4 needs a
     * GoogleSignInHandler in accept, but apply has no case 4 and casts to RxFunctionAction in its
     * default.
     */
    public final Object target;

    public DispatchingRxFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object param1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Most kinds in apply share one pattern: cast the target to RxFunctionAction, require
            // a non-null input, invoke the target with it and cast the result to ObservableSource.
            case 0:
                Object object = target;
                RxFunctionAction s = (RxFunctionAction) object;
                Object value = (Object) param1;
                // A null input throws NullPointerException here, before the target is invoked.
                value.getClass();
                // The cast only checks the result's type. A null result passes through unchanged,
                // and a result of any other type throws ClassCastException.
                return (ObservableSource) s.invoke(value);
            case 1:
                Object object2 = target;
                RxFunctionAction s2 = (RxFunctionAction) object2;
                Object value2 = (Object) param1;
                value2.getClass();
                return (ObservableSource) s2.invoke(value2);
            case 2:
                Object object3 = target;
                RxFunctionAction s3 = (RxFunctionAction) object3;
                Object value3 = (Object) param1;
                value3.getClass();
                return (ObservableSource) s3.invoke(value3);
            case 3:
                Object object4 = target;
                RxFunctionAction s4 = (RxFunctionAction) object4;
                Object value4 = (Object) param1;
                value4.getClass();
                return (ObservableSource) s4.invoke(value4);
            case 5:
                Object object5 = target;
                RxFunctionAction s5 = (RxFunctionAction) object5;
                Object value5 = (Object) param1;
                value5.getClass();
                return (ObservableSource) s5.invoke(value5);
            case 7:
                Object object6 = target;
                RxFunctionAction s6 = (RxFunctionAction) object6;
                Object value6 = (Object) param1;
                value6.getClass();
                return (ObservableSource) s6.invoke(value6);
            case 8:
                Object object7 = target;
                RxFunctionAction s7 = (RxFunctionAction) object7;
                Object value7 = (Object) param1;
                value7.getClass();
                return (ObservableSource) s7.invoke(value7);
            case 9:
                Object object8 = target;
                RxFunctionAction s8 = (RxFunctionAction) object8;
                Object value8 = (Object) param1;
                value8.getClass();
                return (ObservableSource) s8.invoke(value8);
            // Kinds 10 and 19 expect an RxObservableAction target but otherwise follow the same
            // steps.
            case 10:
                Object object9 = target;
                RxObservableAction s9 = (RxObservableAction) object9;
                Object value9 = (Object) param1;
                value9.getClass();
                return (ObservableSource) s9.invoke(value9);
            case 13:
                Object object10 = target;
                RxFunctionAction s10 = (RxFunctionAction) object10;
                Object value10 = (Object) param1;
                value10.getClass();
                return (ObservableSource) s10.invoke(value10);
            case 14:
                Object object11 = target;
                RxFunctionAction s11 = (RxFunctionAction) object11;
                Object value11 = (Object) param1;
                value11.getClass();
                return (ObservableSource) s11.invoke(value11);
            case 15:
                Object object12 = target;
                RxFunctionAction s12 = (RxFunctionAction) object12;
                Object value12 = (Object) param1;
                value12.getClass();
                return (ObservableSource) s12.invoke(value12);
            case 16:
                Object object13 = target;
                RxFunctionAction s13 = (RxFunctionAction) object13;
                Object value13 = (Object) param1;
                value13.getClass();
                return (ObservableSource) s13.invoke(value13);
            case 17:
                Object object14 = target;
                RxFunctionAction s14 = (RxFunctionAction) object14;
                Object value14 = (Object) param1;
                value14.getClass();
                return (ObservableSource) s14.invoke(value14);
            // Kind 18 is the only apply branch whose result is cast to SingleSource. For example,
            // with an RxSingleAction target and input x, apply returns the target's result for x.
            case 18:
                Object object15 = target;
                RxSingleAction s15 = (RxSingleAction) object15;
                Object value15 = (Object) param1;
                value15.getClass();
                return (SingleSource) s15.invoke(value15);
            case 19:
                Object object16 = target;
                RxObservableAction s16 = (RxObservableAction) object16;
                Object value16 = (Object) param1;
                value16.getClass();
                return (ObservableSource) s16.invoke(value16);
            case 20:
                Object object17 = target;
                RxFunctionAction s17 = (RxFunctionAction) object17;
                Object value17 = (Object) param1;
                value17.getClass();
                return (ObservableSource) s17.invoke(value17);
            case 21:
                Object object18 = target;
                RxFunctionAction s18 = (RxFunctionAction) object18;
                Object value18 = (Object) param1;
                value18.getClass();
                return (ObservableSource) s18.invoke(value18);
            case 22:
                Object object19 = target;
                RxFunctionAction s19 = (RxFunctionAction) object19;
                Object value19 = (Object) param1;
                value19.getClass();
                return (ObservableSource) s19.invoke(value19);
            case 23:
                Object object20 = target;
                RxFunctionAction s20 = (RxFunctionAction) object20;
                Object value20 = (Object) param1;
                value20.getClass();
                return (ObservableSource) s20.invoke(value20);
            case 24:
                Object object21 = target;
                RxFunctionAction s21 = (RxFunctionAction) object21;
                Object value21 = (Object) param1;
                value21.getClass();
                return (ObservableSource) s21.invoke(value21);
            // Kind 25 casts the target to AuthenticationViewModel. The input must still be
            // non-null, but the returned value is getAccounts() whatever the input is.
            case 25:
                Object object22 = target;
                AuthenticationViewModel v = (AuthenticationViewModel) object22;
                Object value22 = (Object) param1;
                value22.getClass();
                return v.getAccounts();
            case 28:
                Object object23 = target;
                RxFunctionAction s23 = (RxFunctionAction) object23;
                Object value23 = (Object) param1;
                value23.getClass();
                return (ObservableSource) s23.invoke(value23);
            // Any kind without its own case, such as 6, 11 or 27, ends here with the
            // RxFunctionAction pattern.
            default:
                Object object24 = target;
                RxFunctionAction s24 = (RxFunctionAction) object24;
                Object value24 = (Object) param1;
                value24.getClass();
                return (ObservableSource) s24.invoke(value24);
        }
    }

    /**
     * Each accept branch casts the target and passes the value to its invoke. Unlike apply, there
     * is no null check on the value first.
     */
    @Override
    public void accept(Object param1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 4 is the only accept branch that expects a GoogleSignInHandler.
            case 4:
                Object object = target;
                GoogleSignInHandler t = (GoogleSignInHandler) object;
                Object value = param1;
                t.invoke(value);
                return;
            // Kinds 6, 11, 12 and 26, and every kind without a case, pass the value to an
            // AuthenticationResultHandler.
            case 6:
                Object object2 = target;
                AuthenticationResultHandler t2 = (AuthenticationResultHandler) object2;
                Object value2 = param1;
                t2.invoke(value2);
                return;
            case 11:
                Object object3 = target;
                AuthenticationResultHandler t3 = (AuthenticationResultHandler) object3;
                Object value3 = param1;
                t3.invoke(value3);
                return;
            case 12:
                Object object4 = target;
                AuthenticationResultHandler t4 = (AuthenticationResultHandler) object4;
                Object value4 = param1;
                t4.invoke(value4);
                return;
            case 26:
                Object object5 = target;
                AuthenticationResultHandler t5 = (AuthenticationResultHandler) object5;
                Object value5 = param1;
                t5.invoke(value5);
                return;
            default:
                Object object6 = target;
                AuthenticationResultHandler t6 = (AuthenticationResultHandler) object6;
                Object value6 = param1;
                t6.invoke(value6);
                return;
        }
    }
}
