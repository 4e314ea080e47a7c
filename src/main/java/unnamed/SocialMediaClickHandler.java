/*
 * Routes a click on a footer view to one social-media callback on a listener, with the target
 * fixed at construction by a type code: 0 for Facebook, 1 for Twitter and any other value for
 * Instagram.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.common.viewholders.ViewHolderFooter;

public final class SocialMediaClickHandler implements View.OnClickListener {
    public final int type;
    public final ViewHolderFooter.SocialMediaClickedListener listener;

    public SocialMediaClickHandler(ViewHolderFooter.SocialMediaClickedListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A null listener is allowed; the click then does nothing instead of throwing.
                if (this.listener != null) {
                    this.listener.onFacebookClicked();
                    return;
                }
                return;
            case 1:
                if (this.listener != null) {
                    this.listener.onTwitterClicked();
                    return;
                }
                return;
            default:
                if (this.listener != null) {
                    this.listener.onInstagramClicked();
                    return;
                }
                return;
        }
    }
}
