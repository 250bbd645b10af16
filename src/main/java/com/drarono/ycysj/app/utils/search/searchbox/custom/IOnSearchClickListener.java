package com.drarono.ycysj.app.utils.search.searchbox.custom;

/**
 * Told the keyword the user searched for.
 */
public interface IOnSearchClickListener {

    void OnSearchClick(String keyword);
}
