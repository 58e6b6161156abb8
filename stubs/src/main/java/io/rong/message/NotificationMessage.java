// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): the base of notification messages.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public abstract class NotificationMessage extends MessageContent {

    public NotificationMessage() {
    }
}
