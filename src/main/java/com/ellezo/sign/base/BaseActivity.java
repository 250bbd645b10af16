package com.ellezo.sign.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.b.WaitingDialog;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the e-sign screens. {@link #onCreateView(int)} puts the screen's layout under a title bar,
 * then runs findWidgets, initComponent and initListener in that order. {@link #request} sends an
 * e-sign request with an optional waiting dialog; the screen's requests are cancelled when it
 * closes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar mToolbar;

    private final List<StringRequest> requests = new ArrayList<>();
    private Dialog waitDialog;
    private int waiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EllezoSdk.init(this);
    }

    /** Shows the layout under the title bar and sets the screen up. */
    protected void onCreateView(int layoutResID) {
        setContentView(R.layout.ellezo_base_toolbar);
        mToolbar = (Toolbar) findViewById(R.id.ellezo_toolbar);
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.ellezo_content), true);
        findWidgets();
        initComponent();
        initListener();
    }

    protected abstract void findWidgets();

    protected abstract void initComponent();

    protected abstract void initListener();

    public abstract void loadData();

    /** Makes the title bar the screen's action bar, with the title and a back arrow. */
    protected void initToolbar(String title) {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Changes the title bar's title. */
    public void SetToolbar(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Sends the request; the answer goes to the listener under {@code what}.
     *
     * @param canCancel   the request is dropped when this screen closes
     * @param cancelable  the back key may close the waiting dialog, which drops the request
     * @param isLoading   a waiting dialog with {@code loadingText} shows until the answer is in
     */
    protected void request(final int what, final StringRequest request, final SimpleHttpListener<String> listener,
                           boolean canCancel, boolean cancelable, final boolean isLoading, String loadingText) {
        if (canCancel) {
            requests.add(request);
        }
        if (isLoading) {
            showWaiting(loadingText, cancelable, request);
        }
        CallServer.getRequestInstance().add(what, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int w) {
            }

            @Override
            public void onSucceed(int w, Response<String> response) {
                listener.onSucceed(what, new Result<>(true, response.get(), response.responseCode()));
            }

            @Override
            public void onFailed(int w, Response<String> response) {
                listener.onFailed(what);
            }

            @Override
            public void onFinish(int w) {
                requests.remove(request);
                if (isLoading) {
                    hideWaiting();
                }
                listener.onFinish(what);
            }
        });
    }

    private void showWaiting(String text, boolean cancelable, final StringRequest request) {
        if (isFinishing()) {
            return;
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        waitDialog = WaitingDialog.create(this, text);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setCancelable(cancelable);
        waitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                request.cancel();
                waiting = 0;
            }
        });
        waiting++;
        waitDialog.show();
    }

    private void hideWaiting() {
        waiting = Math.max(0, waiting - 1);
        if (waiting == 0 && waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /** Closes the screen (with whatever result it set). */
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        for (StringRequest request : requests) {
            request.cancel();
        }
        requests.clear();
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        super.onDestroy();
    }
}
