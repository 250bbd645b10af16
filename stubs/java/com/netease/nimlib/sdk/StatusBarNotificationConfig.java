// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls. How IM messages are shown in the status bar.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
