package com.ellezo.remotesign.sign.autosign;

/**
 * Told when reading a question aloud goes wrong.
 */
public interface QuestionPlayListener {

    /** The speech engine failed to read the question. */
    void onPlayerFailed();

    /** The speech engine needed the network and could not reach it. */
    void onNetworkError();
}
