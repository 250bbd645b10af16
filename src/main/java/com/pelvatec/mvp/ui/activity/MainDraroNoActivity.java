package com.pelvatec.mvp.ui.activity;

/**
 * Declares no fields or methods and does not extend Activity.
 */
public class MainDraroNoActivity {}
