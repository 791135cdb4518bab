/*
 * Classifies a notification text by the first NotificationType, in declaration order, whose
 * keyword occurs in it.
 */
package com.telbelia.mscClient.fcm;

public class NotificationParser {
    public enum NotificationType {
        NEPTUN("NEPTUN"),
        INVALID("");

        public String keyword;

        NotificationType(String keyword) {
            this.keyword = keyword;
        }
    }

    public static NotificationType parseType(String notification) {
        for (NotificationType type : NotificationType.values()) {
            // INVALID's empty keyword is contained in every string, so it matches whenever NEPTUN
            // does not.
            if (notification.contains(type.keyword)) {
                return type;
            }
        }

        return NotificationType.INVALID;
    }
}
