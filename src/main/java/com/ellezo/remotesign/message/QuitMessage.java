package com.ellezo.remotesign.message;

/**
 * Posted on the event bus when the video signing screen closes.
 */
public class QuitMessage {
}
