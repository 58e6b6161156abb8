// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk): the result of a push command.
package com.heytap.mcssdk.mode;

public class CommandMessage {
}
