// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): a message as the conversation list shows it.
package io.rong.imkit.model;

public class UIMessage {
}
