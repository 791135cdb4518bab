/*
 * Returns the argument, throwing NullPointerException with the message if it is null.
 */
package app.rx.check;

import java.util.Objects;

final public class Preconditions {
    public static <T> T checkNotNull(T object, String message) {
        return Objects.<T>requireNonNull(object, message);
    }
}
