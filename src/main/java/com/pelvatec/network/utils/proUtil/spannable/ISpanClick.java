/*
 * Callback interface reporting a span click as an int type.
 */
package com.pelvatec.network.utils.proUtil.spannable;

public interface ISpanClick {

    void onClick(int type);

}
