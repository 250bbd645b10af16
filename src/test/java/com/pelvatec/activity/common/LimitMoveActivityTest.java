/*
 * Checks the migration-limit screen reached from the home grid. The first pager page must list
 * 安徽省, 北京市 and 广东省 in that order and must not contain 湛江. Tapping the seventh standard must move
 * the pager to page 6, whose texts must name some cities and leave out others. A page's texts are
 * gathered by finding the pager child whose left edge sits at that page's offset and collecting
 * every visible TextView under it.
 */
package com.pelvatec.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Migration limits: all provinces are listed by their pinyin; choosing an emission
 * standard shows only the cities that ask for it, with their provinces opened.
 */
public class LimitMoveActivityTest extends LoggedInTestBase {

    /**
     * Depth-first walk that appends the text of each visible TextView. A hidden ViewGroup is
     * skipped along with all its children, so text inside a collapsed section never reaches the
     * list, even if that text's own view is marked visible.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** What the page of the given standard shows. */
    private List<String> page(int position) {
        ViewPager pager = (ViewPager) ui.view("viewPage");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pages the pager currently holds as children are searched, so a page that is not
            // laid out gives an empty list. For example, with a 1080-pixel pager, a child at left
            // 6480 gives 6480/1080 = 6 and matches position 6.
            View child = pager.getChildAt(i);
            // pages lie side by side, one pager width apart
            if (Math.round((float) child.getLeft() / pager.getWidth()) == position) {
                texts(child, out);
            }
        }
        return out;
    }

    @Test
    public void standardsFilterTheCities() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "限迁查询");
        on(LimitMoveActivity.class);
        ui.settle(2000);

        List<String> all = page(0);
        // The message is the whole collected list, so a failure shows everything the page held.
        assertTrue(all.toString(), all.indexOf("安徽省") < all.indexOf("北京市") && all.indexOf("北京市") < all.indexOf("广东省"));
        assertFalse(all.toString(), all.contains("湛江"));

        GridView standards = (GridView) ui.view("gridview");
        // The position and id are both 6, and the click goes through the grid's item-click
        // listener as a tap would. getChildAt(6) needs the seventh cell to be laid out.
        standards.performItemClick(standards.getChildAt(6), 6, 6);
        ui.settle(1000);
        // Selecting standard 6 must move the pager to the same index, which page(6) then reads.
        assertEquals(6, ((ViewPager) ui.view("viewPage")).getCurrentItem());
        List<String> six = page(6);
        assertTrue(six.toString(), six.contains("北京") && six.contains("广州"));
        // A province heading must be missing as well as its cities, so the filter removes whole
        // provinces and not just city entries.
        assertFalse(six.toString(), six.contains("湛江") || six.contains("石家庄") || six.contains("河北省"));
    }
}
