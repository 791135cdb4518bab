package app.rx.view;

import android.view.View;

import app.rx.check.Preconditions;
import k.d_2;

final public class ViewClicks {

    /**
     * A null view fails here, when the stream is built, rather than later on subscription.
     */
    public static d_2<Void> clicks(View view) {
        Preconditions.checkNotNull(view, "view == null");
        return d_2.<Void>e(new ViewClickOnSubscribe(view));
    }
}
