/*
 * Single-method callback that receives every object passed to Dispatch.
 */
package app.events.dispatch;

public interface Dispatcher {
    void dispatch(Object arg);
}
