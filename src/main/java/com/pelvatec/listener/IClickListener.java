/*
 * Callback interface whose only method, delete, takes no arguments.
 */
package com.pelvatec.listener;

public interface IClickListener {

    void delete();

}
