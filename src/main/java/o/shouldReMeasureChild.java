/*
 * Runnable that carries a holder and a message and, when run, passes both on. It calls write on
 * the object that CardCarouselLayout.IconCompatParcelizer returns for the holder's outer instance.
 */
package o;

import com.mixpanel.android.surveys.CardCarouselLayout;

public final class shouldReMeasureChild implements Runnable {
    private CardCarouselLayout.IconCompatParcelizer holder;
    private String message;

    public shouldReMeasureChild(CardCarouselLayout.IconCompatParcelizer iconCompatParcelizer, String str) {
        this.holder = iconCompatParcelizer;
        this.message = str;
    }

    public final void run() {
        CardCarouselLayout.IconCompatParcelizer(this.holder.this$0).write(this.holder.read, this.message);
    }
}
