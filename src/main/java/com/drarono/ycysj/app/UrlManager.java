package com.drarono.ycysj.app;

import android.text.TextUtils;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server addresses of the app. They come from the config script whose address the user sets on
 * the URL screen (preference "app_js"): the login screen fetches it and keeps its JSON object under
 * "JSURL" in the {@link IntentKeys#MYJS} preference file. Keys of that object:
 * <ul>
 * <li>"api_url": base of the app's API calls</li>
 * <li>"h5_url": base of the web pages the app opens</li>
 * <li>"image_url", "video_url", "audio_url": where the upload credentials for images, videos and
 * audio are fetched</li>
 * <li>"mock_url": the mock server that BigDataQueryListActivity asks for the query options (its
 * code names a placeholder address for it)</li>
 * <li>"signUrl", "signHost": the e-sign service (its serviceId calls) and the loan-order server the
 * e-sign screens also call</li>
 * <li>"remoteSignUrl": base of the remote-sign staff app's API</li>
 * </ul>
 * Each address is read anew on every call, so a newly fetched config applies at once. A missing key
 * (or no config yet) gives "".
 */
public class UrlManager {

    private static final UrlManager INSTANCE = new UrlManager();

    private UrlManager() {
    }

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    public String getUrl() {
        return get("api_url");
    }

    public String geth5Url() {
        return get("h5_url");
    }

    public String getImageUrl() {
        return get("image_url");
    }

    public String getVideoUrl() {
        return get("video_url");
    }

    public String getAudioUrl() {
        return get("audio_url");
    }

    public String getMockUrl() {
        return get("mock_url");
    }

    public String getSignUrl() {
        return get("signUrl");
    }

    public String getSignHost() {
        return get("signHost");
    }

    public String getRemoteSignUrl() {
        return get("remoteSignUrl");
    }

    private String get(String key) {
        String json = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), IntentKeys.MYJS).getString("JSURL", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key, "").trim();
        } catch (JSONException e) {
            return "";
        }
    }
}
