/*
 * Handles clicks for five unrelated actions, chosen by the kind tag fixed at construction. Kinds 0
 * to 2 each dismiss a dialog, after opening the ads debug menu, after passing an action to the
 * inspector, or after copying text to the clipboard. Kind 3 and every other value hand the click
 * to static helpers of a content card view or an in-app message wrapper. The three Object fields
 * are cast to different types per kind, so each kind must be built with the matching argument
 * order.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.gms.ads.MobileAds;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector;

public final class ClickActionListener implements View.OnClickListener {
    public final Object payload;
    public final Object context;
    public final Object target;
    public final int kind;

    /**
     * Shortcut for the copy-to-clipboard action: it sets kind 2. Unlike the general constructor,
     * it takes the payload first and the dialog last.
     */
    public ClickActionListener(SpannableStringBuilder payload, Context context, AlertDialog target) {
        this.kind = 2;
        this.payload = payload;
        this.context = context;
        this.target = target;
    }

    /**
     * General form: the first argument becomes target, the second becomes context and the third
     * becomes payload, while i selects the branch in onClick.
     */
    public ClickActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.context = obj2;
        this.payload = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                Dialog dialog = (AlertDialog) this.target;
                String adUnitId = (String) this.payload;
                AndroidFuseAdViewInspector androidFuseAdViewInspector = AndroidFuseAdViewInspector.c;
                // The dialog is dismissed before the debug menu for the ad unit opens.
                dialog.dismiss();
                MobileAds.openDebugMenu(context, adUnitId);
                return;
            case 1:
                AndroidFuseAdViewInspector inspector = (AndroidFuseAdViewInspector) this.target;
                Dialog inspectorDialog = (Dialog) this.payload;
                Context inspectorContext = (Context) this.context;
                AndroidFuseAdViewInspector staticInspector = AndroidFuseAdViewInspector.c;
                inspector.getClass();
                // A RxSingleAction tagged 4, carrying the inspector and the context, is passed to
                // inspector.a.e, and only then is the dialog dismissed.
                inspector.a.e(new RxSingleAction(4, inspector, inspectorContext));
                inspectorDialog.dismiss();
                return;
            case 2:
                Context copyContext = (Context) this.context;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) this.payload;
                Dialog copyDialog = (AlertDialog) this.target;
                AndroidFuseAdViewInspector inspectorInstance = AndroidFuseAdViewInspector.c;
                ClipData clipData = ClipData.newPlainText("", spannableStringBuilder.toString());
                Object systemService = copyContext.getSystemService("clipboard");
                // If the service is missing or is not a ClipboardManager, the copy is skipped, but
                // the dialog is still dismissed.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                copyDialog.dismiss();
                return;
            case 3:
                BaseContentCardView.f((BaseContentCardView) this.target, (Card) this.context, (UriAction) this.payload, view);
                return;
            default:

                DefaultInAppMessageViewWrapper.c((DefaultInAppMessageViewWrapper) this.target, (MessageButton) this.context, (IInAppMessageImmersive) this.payload, view);
                return;
        }
    }
}
