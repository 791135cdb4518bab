/*
 * Passes each object to one Dispatcher created by reflection on first use and cached in a static
 * field. If loading fails, the call does nothing and the next call tries to load it again.
 */
package app.events.dispatch;

public class Dispatch {
    private static Dispatcher dispatcher;

    public static void dispatch(Object object) {
        Dispatch.loadAndDispatch(object);
    }

    static void loadAndDispatch(Object object) {
        if (Dispatch.dispatcher == null) {
            try {
                // the generated dispatcher is loaded by its class name
                Dispatch.dispatcher = (Dispatcher) Class.forName("app.events.dispatch.a").newInstance();
            } catch (Exception ignored) {
            }
        }

        if (Dispatch.dispatcher != null) {
            Dispatch.dispatcher.dispatch(object);
        }
    }
}
