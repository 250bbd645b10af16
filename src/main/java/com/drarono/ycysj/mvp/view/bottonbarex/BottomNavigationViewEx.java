/*
 * Keeps a bottom navigation bar and a ViewPager in step by index, so an item's position in the
 * menu is its page number. setupWithViewPager installs one listener on each side. A tap on an item
 * turns the pager to the matching page. A page change checks the matching item.
 */
package com.drarono.ycysj.mvp.view.bottonbarex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom tab bar, which can be tied to a ViewPager: tapping the n-th item shows the n-th page,
 * and turning to a page checks its item.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        // This replaces any item-selected listener set earlier. The tapped item's index is found
        // by identity in the menu, and returning true lets the bar show it as checked.
        setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Menu menu = getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == item) {
                        if (viewPager.getCurrentItem() != i) {
                            // The page turns without smooth scrolling; the check skips the call
                            // when the tapped item's page already shows.
                            viewPager.setCurrentItem(i, false);
                        }
                        break;
                    }
                }
                return true;
            }
        });
        // This listener is added rather than set, so each call to setupWithViewPager adds one
        // more.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Menu menu = getMenu();
                // A page without a matching item, such as page 5 when the menu has 4 items, leaves
                // the checked item unchanged.
                if (position >= 0 && position < menu.size()) {
                    menu.getItem(position).setChecked(true);
                }
            }
        });
    }
}
