package unnamed;

import android.view.View;

import au.com.alnelin.features.graphs.ViewHolderGraphHeader;

import io.reactivex.subjects.PublishSubject;

/**
 * kind 0 emits the header's first button and any other kind emits its second button. The view
 * passed to onClick is ignored.
 */
public final class GraphHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final PublishSubject clicks;
    public final ViewHolderGraphHeader header;


    public GraphHeaderClickListener(PublishSubject clicks, ViewHolderGraphHeader header, int kind) {
        this.kind = kind;
        this.clicks = clicks;
        this.header = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.clicks.onNext(this.header.getBinding().firstButton);
                return;
            default:
                this.clicks.onNext(this.header.getBinding().secondButton);
                return;
        }
    }
}
