/*
 * Chains graph observables for river stations. Kind 0 maps the captured observable with the
 * received graphs. Every other kind null-checks its trigger value and returns the captured
 * observable as it is.
 */
package unnamed;

import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RiverStationGraphMapper implements Function1 {
    public final int kind;
    public final Observable observable;

    public RiverStationGraphMapper(Observable observable, int i) {
        this.kind = i;
        this.observable = observable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Observable observable = this.observable;
        switch (i) {
            case 0:
                RiverStationGraphs riverStationGraphs = (RiverStationGraphs) obj;
                riverStationGraphs.getClass();
                // map returns a new Observable, and the captured one is left as it was. The mapper
                // keeps the received graphs for each emission.
                return observable.map(new MultiCallbackAdapter3(new SwitchingFunction12(riverStationGraphs, 8), 3));
            // Kinds 1–3 and default ignore the value itself. A null value throws
            // NullPointerException, and the wrong type throws ClassCastException (Unit for kinds 1
            // and 3, Boolean for 2 and the rest).
            case 1:
                ((Unit) obj).getClass();
                return observable;
            case 2:
                ((Boolean) obj).getClass();
                return observable;
            case 3:
                ((Unit) obj).getClass();
                return observable;
            default:
                ((Boolean) obj).getClass();
                return observable;
        }
    }
}
