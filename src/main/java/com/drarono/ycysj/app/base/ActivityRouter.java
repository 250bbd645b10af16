package com.drarono.ycysj.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarono.ycysj.R;

/**
 * Opens screens with their extras.
 */
public class ActivityRouter {

    /**
     * Opens the screen; the bundle (may be null) becomes its extras.
     */
    public static void routeTo(Activity from, Class<?> to, Bundle bundle) {
        from.startActivity(intent(from, to, bundle));
    }

    /**
     * Opens the screen for a result with the given request code.
     */
    public static void routeTo(Activity from, Class<?> to, int requestCode, Bundle bundle) {
        from.startActivityForResult(intent(from, to, bundle), requestCode);
    }

    /**
     * Opens the screen (a jump from a menu or a link) sliding in from the right, as the app's other
     * jumps do.
     */
    public static void routeToJump(Activity from, Class<?> to, Bundle bundle) {
        from.startActivity(intent(from, to, bundle));
        from.overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }

    private static Intent intent(Activity from, Class<?> to, Bundle bundle) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
