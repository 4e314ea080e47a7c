/*
 * Turns a view click into a footer callback: onClick forwards to the stored FooterClickedListener
 * when one is set.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.common.viewholders.ViewHolderFooter;

public final class FooterClickAdapter implements View.OnClickListener {
    public final int kind;

    /**
     * May be null, in which case clicks do nothing.
     */
    public final ViewHolderFooter.FooterClickedListener listener;

    public FooterClickAdapter(final ViewHolderFooter.FooterClickedListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Both branches behave identically, so the kind value does not change what a click does.
        switch (kind) {
            case 0: {
                int i = ViewHolderFooter.$stable;
                if (listener != null) {
                    listener.onFooterClicked();
                    return;
                }
                return;
            }
            default: {
                int i2 = ViewHolderFooter.$stable;
                if (listener != null) {
                    listener.onFooterClicked();
                }
            }
        }
    }
}
