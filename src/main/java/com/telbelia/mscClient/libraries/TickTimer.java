package com.telbelia.mscClient.libraries;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedules a countdown until a time in the future, with tick callbacks along the way.
 */
public abstract class TickTimer {

    /**
     * Callback fired on regular interval.
     * 
     * @param millisUntilFinished The amount of time until finished.
     */
   public abstract void onTick(long millisUntilFinished);

   /**
    * Checked before each reschedule. This stops the chain when cancel() is called from inside
    * onTick, after that tick's message was already taken.
    */
   private boolean cancelled = false;

   /**
    * Callback fired when the time is up.
    */
   public abstract void onFinish();

   /**
    * 
    * @param millisInFuture The number of millis in the future to countdown total.
    * @param countDownInterval The interval along the way to receive
    *   {@link #onTick(long)} callbacks.
    */
   public TickTimer(long millisInFuture, long countDownInterval) {
       mMillisInFuture = millisInFuture;
       mCountdownInterval = countDownInterval;
   }

   /**
    * Cancel the countdown.
    */
   public final void cancel() {
       // Removing the message stops a pending tick, and the flag covers a tick that is already
       // running.
       this.mHandler.removeMessages(MSG);
       cancelled = true;
   }

   /**
    * Start the countdown.
    */
   public synchronized final TickTimer start() {
       // A zero or negative duration calls onFinish right away on the caller's thread, with no
       // onTick.
       if (mMillisInFuture <= 0) {
           onFinish();
           return this;
       }
       mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
       // The first message is not delayed, so the first onTick sees almost the full duration.
       mHandler.sendMessage(mHandler.obtainMessage(MSG));
       cancelled = false;
       return this;
   }


   private final long mMillisInFuture;

   private final long mCountdownInterval;

   private long mStopTimeInFuture;

   private static final int MSG = 1;


   // handles counting down
   private Handler mHandler = new Handler() {

       // The no-argument Handler is bound to the Looper of the thread that created this TickTimer,
       // and every onTick and onFinish after the first message runs there.
       @Override
       public void handleMessage(Message msg) {

           synchronized (TickTimer.this) {
               final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

               // Finishing schedules no further message, so the chain ends here.
               if (millisLeft <= 0) {
                   onFinish();
               } else if (millisLeft < mCountdownInterval) {
                   // no tick, just delay until done
                   sendMessageDelayed(obtainMessage(MSG), millisLeft);
               } else {
                   // The time spent in onTick is subtracted from the next delay. With a 1000 ms
                   // interval, a 300 ms onTick gives a 700 ms delay. A 2300 ms onTick gives -1300,
                   // which is raised to 700 by the loop below.
                   long lastTickStart = SystemClock.elapsedRealtime();
                   onTick(millisLeft);

                   // subtract the time spent in onTick from the next delay
                   long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                   // if onTick took longer than the interval, skip to the next interval
                   while (delay < 0) delay += mCountdownInterval;

                   if (!TickTimer.this.cancelled)
                       sendMessageDelayed(obtainMessage(MSG), delay);
               }
           }
       }
   };
}
