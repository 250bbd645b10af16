/*
 * TextToSpeech reads text aloud with the China locale. startConfig builds the engine and its
 * callbacks. Until onInit succeeds, speak only stores the latest text in pending, and onInit reads
 * that text once the language is set. Init, language and utterance errors all go through fail,
 * which sets the failed flag and posts the listener call to the main thread. stop halts reading
 * and drops pending text; CancelTTS also shuts the engine down, after which speak does nothing
 * until startConfig runs again.
 */
package com.ellezo.remotesign.TTSCombine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.ellezo.remotesign.sign.autosign.QuestionPlayListener;

import java.util.Locale;

/**
 * Reads the signing questions aloud through the device's speech engine. A text asked for before the
 * engine is ready is read once it is. Failures reach the {@link QuestionPlayListener} on the main
 * thread.
 */
public class TTSManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private TextToSpeech tts;
    private QuestionPlayListener listener;
    /**
     * These flags are volatile because the utterance callbacks that update them can run on a
     * thread other than the one calling isSpeaking or isSpeakFailed.
     */
    private volatile boolean ready;
    private volatile boolean speaking;
    private volatile boolean failed;
    private String pending;
    /**
     * This counter gives each speak call its own utterance id, such as question1 and then
     * question2.
     */
    private int utterance;

    public void startConfig(Context context, QuestionPlayListener listener) {
        this.listener = listener;
        failed = false;
        ready = false;
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    pending = null;
                    fail(TextToSpeech.ERROR);
                    return;
                }
                // setLanguage reports missing data or an unsupported language through its return
                // value, not an exception.
                int language = tts.setLanguage(Locale.CHINA);
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    pending = null;
                    fail(TextToSpeech.ERROR);
                    return;
                }
                ready = true;
                if (pending != null) {
                    String text = pending;
                    pending = null;
                    speak(text);
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                speaking = true;
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
            }

            @Override
            public void onError(String utteranceId) {
                fail(TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                fail(errorCode);
            }
        });
    }

    private void fail(final int errorCode) {
        speaking = false;
        failed = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                // The network and network-timeout codes go to onNetworkError. Every other code,
                // including the generic ERROR that init and speak failures pass, goes to
                // onPlayerFailed.
                if (errorCode == TextToSpeech.ERROR_NETWORK || errorCode == TextToSpeech.ERROR_NETWORK_TIMEOUT) {
                    listener.onNetworkError();
                } else {
                    listener.onPlayerFailed();
                }
            }
        });
    }

    /** Reads the text, in place of whatever is being read. */
    public void speak(String text) {
        if (tts == null) {
            return;
        }
        if (!ready) {
            // Only the last text asked for before the engine is ready is kept; an earlier one is
            // overwritten.
            pending = text;
            return;
        }
        // speaking is set before the engine call so that isSpeaking reports true at once, before
        // onStart arrives.
        speaking = true;
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "question" + (++utterance));
        if (result != TextToSpeech.SUCCESS) {
            fail(TextToSpeech.ERROR);
        }
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Whether the engine failed (to start or to read); with {@code tell} the listener hears of the
     * failure again, so that the user can be asked to retry.
     */
    public boolean isSpeakFailed(boolean tell) {
        // Unlike fail, this calls the listener directly on the caller's thread, and always as
        // onPlayerFailed.
        if (failed && tell && listener != null) {
            listener.onPlayerFailed();
        }
        return failed;
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
        speaking = false;
        pending = null;
    }

    /** Stops and lets the engine go. */
    public void CancelTTS() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        speaking = false;
        pending = null;
    }
}
