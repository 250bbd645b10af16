package com.pelvatec.enity;

/**
 * One notice line of the home page.
 */
public class HomeGonggaoItemInfo {
}
