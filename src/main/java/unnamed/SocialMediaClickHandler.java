package unnamed;

import android.view.View;

import au.com.alnelin.common.viewholders.ViewHolderFooter;

/**
 * type picks the network: 0 is Facebook, 1 is Twitter, and any other value is Instagram.
 */
public final class SocialMediaClickHandler implements View.OnClickListener {
    public final int type;
    public final ViewHolderFooter.SocialMediaClickedListener listener;

    public SocialMediaClickHandler(ViewHolderFooter.SocialMediaClickedListener socialMediaClickedListener, int i) {
        this.type = i;
        this.listener = socialMediaClickedListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewHolderFooter.SocialMediaClickedListener socialMediaClickedListener = this.listener;
        switch (this.type) {
            case 0:
                // A null listener makes every click a no-op. The field is final, so it stays null
                // for this handler's lifetime.
                if (socialMediaClickedListener != null) {
                    socialMediaClickedListener.onFacebookClicked();
                    return;
                }
                return;
            case 1:
                if (socialMediaClickedListener != null) {
                    socialMediaClickedListener.onTwitterClicked();
                    return;
                }
                return;
            default:
                if (socialMediaClickedListener != null) {
                    socialMediaClickedListener.onInstagramClicked();
                    return;
                }
                return;
        }
    }
}
