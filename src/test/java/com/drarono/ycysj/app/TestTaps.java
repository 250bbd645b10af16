package com.drarono.ycysj.app;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.drarono.ycysj.host.UiDriver;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps on rows of a list (ListView, GridView) the way a user does: the row that shows the text is
 * handed to its list's item click listener.
 */
public final class TestTaps {

    private TestTaps() {
    }

    public static void tapListRow(UiDriver ui, String text) {
        List<View> windows = ui.windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<TextView> found = new ArrayList<>();
            collect(windows.get(w), text, found);
            for (TextView t : found) {
                View row = t;
                ViewParent parent = t.getParent();
                while (parent instanceof View && !(parent instanceof AdapterView)) {
                    row = (View) parent;
                    parent = parent.getParent();
                }
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    ui.settle(500);
                    return;
                }
            }
        }
        throw new AssertionError("no list row shows '" + text + "'\n" + ui.describe());
    }

    /**
     * Taps the shown view of the given id (a row's text) that reads text, through its nearest
     * clickable parent (the row).
     */
    public static void tapTextOf(UiDriver ui, String idName, String text) {
        for (View v : ui.find(idName)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
                View row = v;
                while (!row.isClickable() && row.getParent() instanceof View) {
                    row = (View) row.getParent();
                }
                row.performClick();
                ui.settle(500);
                return;
            }
        }
        throw new AssertionError("no shown " + idName + " reads '" + text + "'\n" + ui.describe());
    }

    /** Turns the shown picker's first wheel to the item at index and confirms it. */
    public static void pick(UiDriver ui, int index) {
        ui.wheel(index, 0);
        ui.tapText("确定");
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            out.add((TextView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), text, out);
            }
        }
    }
}
