package app.rx.view;

import android.view.View;

import k.d_2;
import k.h_2;

final class ViewClickOnSubscribe implements d_2.a_2<Void> {
    final View view;

    ViewClickOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void h(final h_2<? super Void> subscriber) {
        // must be subscribed on the main thread
        k.j.a_2.b();

        // Each click emits null, the only value of Void. Nothing is emitted while subscriber.i()
        // is true.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!subscriber.i()) {
                    subscriber.onNext(null);
                }
            }
        };

        // The cleanup sets the view's click listener to null, removing whatever listener the view
        // holds at that moment, even one set later by other code.
        subscriber.d(new k.j.a_2() {
            @Override protected void a() {
                view.setOnClickListener(null);
            }
        });

        // This replaces any click listener already on the view.
        view.setOnClickListener(listener);
    }
}
