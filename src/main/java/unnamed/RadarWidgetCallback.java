/*
 * Applies one result to a fixed list of widget ids held together with a radar presenter. Kind 0
 * takes a Boolean and, when it is false, saves "app_location" for each id under the RADAR widget
 * type in the presenter's local repository. Every other kind takes a RadarInfo and hands it, with
 * the whole id list, to the presenter's view. Both paths return Unit.
 */
package unnamed;

import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.radar.RadarInfo;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;
import au.com.alnelin.features.widget.radar.RadarWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadarWidgetCallback implements Function1 {
    public final int kind;
    public final RadarWidgetPresenter presenter;
    public final List widgetIds;

    /**
     * The two-argument constructor always sets kind 0. The three-argument constructor takes the
     * kind as given.
     */
    public RadarWidgetCallback(List widgetIds, RadarWidgetPresenter presenter) {
        this.kind = 0;
        this.widgetIds = widgetIds;
        this.presenter = presenter;
    }

    public RadarWidgetCallback(RadarWidgetPresenter presenter, List widgetIds, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.widgetIds = widgetIds;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                RadarWidgetPresenter radarWidgetPresenter = this.presenter;
                // Example: ids [4, 7] with false make two saveTextEntry calls, for 4 and then 7.
                // true makes none, and an empty list makes none either way. A non-Number id throws
                // ClassCastException partway through.
                if (!((Boolean) value).booleanValue()) {
                    Iterator it = this.widgetIds.iterator();
                    while (it.hasNext()) {
                        int widgetId = ((Number) it.next()).intValue();
                        String type = WidgetType.RADAR.getType();
                        radarWidgetPresenter.getLocalRepository().saveTextEntry(widgetId, type, "app_location");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                RadarWidgetPresenter presenter = this.presenter;
                RadarInfo radarInfo = (RadarInfo) value;
                RadarWidgetView view = (RadarWidgetView) presenter.view;
                // When the view is null, the info is dropped and nothing is shown. When the view
                // is set, a null RadarInfo throws NullPointerException at getClass before
                // showRadarInfo is called.
                if (view != null) {
                    List list = this.widgetIds;
                    radarInfo.getClass();
                    view.showRadarInfo(radarInfo, list);
                }
                return Unit.INSTANCE;
            // Kind 1, kind 2 and any other value behave alike: each passes the info and the full
            // id list to showRadarInfo.
            case 2:
                RadarWidgetPresenter presenter2 = this.presenter;
                RadarInfo info = (RadarInfo) value;
                RadarWidgetView widgetView = (RadarWidgetView) presenter2.view;
                if (widgetView != null) {
                    List list2 = this.widgetIds;
                    info.getClass();
                    widgetView.showRadarInfo(info, list2);
                }
                return Unit.INSTANCE;
            default:
                RadarWidgetPresenter presenter3 = this.presenter;
                RadarInfo radar = (RadarInfo) value;
                RadarWidgetView widgetView2 = (RadarWidgetView) presenter3.view;
                if (widgetView2 != null) {
                    List list3 = this.widgetIds;
                    radar.getClass();
                    widgetView2.showRadarInfo(radar, list3);
                }
                return Unit.INSTANCE;
        }
    }
}
