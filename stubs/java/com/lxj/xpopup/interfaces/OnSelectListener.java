// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
