// Stand-in for the SmartRefreshLayout 1.x library (not served by Maven Central here): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** What a refresh layout is doing: nothing (idle or being dragged), refreshing, or loading more. */
public enum RefreshState {
    None, Refreshing, Loading
}
