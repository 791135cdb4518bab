package app.rx.view;

import android.view.View;

import app.rx.check.Preconditions;
import rx.Observable;

final public class ViewClicks {

    /**
     * A null view fails here, when the stream is built, rather than later on subscription.
     */
    public static Observable<Void> clicks(View view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.<Void>e(new ViewClickOnSubscribe(view));
    }
}
