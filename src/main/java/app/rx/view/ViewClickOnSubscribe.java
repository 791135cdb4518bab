package app.rx.view;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

final class ViewClickOnSubscribe implements Observable.a_2<Void> {
    final View view;

    ViewClickOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void h(final Subscriber<? super Void> subscriber) {
        // must be subscribed on the main thread
        rx.android.MainThreadSubscription.verifyMainThread();

        // Each click emits null, the only value of Void. Nothing is emitted while subscriber.i()
        // is true.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };

        // The cleanup sets the view's click listener to null, removing whatever listener the view
        // holds at that moment, even one set later by other code.
        subscriber.add(new rx.android.MainThreadSubscription() {
            @Override protected void a() {
                view.setOnClickListener(null);
            }
        });

        // This replaces any click listener already on the view.
        view.setOnClickListener(listener);
    }
}
