/*
 * Lists nine event kinds as constants; declaration order fixes each ordinal().
 */
package app.message;

public enum EventType {
  msfBoot,
  appRegister,
  unknown,
  msfHeartTimeTooLong,
  msfByNetChange,
  serverPush,
  fillRegProxy,
  createDefaultRegInfo,
  setAppQuit
}
