package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the next authentication step of the signer (the first of the "authType" list) and hands its
 * outcome back: a passed face comparison as 0x38d (the step is done), a taken real-name photo as
 * 0x9d with its "facepath". With no step left it opens the signing, whose result it hands back as
 * it is. It shows nothing itself.
 */
public class DispatchActivity extends AppCompatActivity {

    private static final int REQUEST_STEP = 1;
    private static final int RESULT_STEP_DONE = 0x38d;
    private static final int RESULT_FACE_PASSED = 909;

    private String step;

    public static void launch(Activity activity, List<String> authType, ElectronSignBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putStringArrayList("authType", new ArrayList<>(authType));
        IntentUtil.startActivtyForResult(activity, DispatchActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> steps = getIntent().getStringArrayListExtra("authType");
        ElectronSignBean bean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        step = steps == null || steps.isEmpty() ? "" : steps.get(0);
        if (savedInstanceState != null) {
            return;
        }
        if (step.isEmpty()) {
            AuthenticationSignActivity.launch(this, bean);
        } else if ("faceContrastAuth".equals(step)) {
            FaceActivity.launch(this, steps, bean);
        } else if ("realAuth".equals(step)) {
            startActivityForResult(new Intent(this, EllezoFdActivity.class), REQUEST_STEP);
        } else {
            Toast.custom("暂不支持的认证方式：" + step);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (step.isEmpty()) {
            setResult(resultCode, data);
        } else if ("faceContrastAuth".equals(step)) {
            if (resultCode == RESULT_FACE_PASSED) {
                setResult(RESULT_STEP_DONE, data);
            }
        } else if (resultCode == EllezoFdActivity.RESULT_FACE && data != null) {
            setResult(resultCode, data);
        }
        finish();
    }
}
