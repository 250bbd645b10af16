// Stand-in for the RxPermissions library (not served by Maven Central here): only the members this
// app calls. Permissions the platform already grants (ContextCompat.checkSelfPermission; under
// Robolectric the ones granted through ShadowApplication) are answered at once; the others are
// asked through the platform permission request of a headless fragment added to the activity, and
// answered when its result arrives.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One true when every permission is granted, else one false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> answers) {
                for (Permission answer : answers) {
                    if (!answer.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /** One Permission for each name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                Activity host = activity != null ? activity : fragment.getActivity();
                if (host == null) {
                    return Observable.error(new IllegalStateException("RxPermissions needs an attached activity"));
                }
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // An empty list of permission names gets here too, so requestEach completes with
                // no answers and request gives true. The RxPermissions library instead throws an
                // IllegalArgumentException when no permission is passed.
                if (missing.isEmpty()) {
                    List<Permission> answers = new ArrayList<>();
                    for (String permission : permissions) {
                        answers.add(new Permission(permission, true, false));
                    }
                    return Observable.fromIterable(answers);
                }
                return requestFragment(host).ask(permissions, missing.toArray(new String[0]));
            }
        });
    }

    private static RequestFragment requestFragment(Activity host) {
        FragmentManager manager = host.getFragmentManager();
        RequestFragment found = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (found == null) {
            found = new RequestFragment();
            manager.beginTransaction().add(found, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return found;
    }

    /**
     * Headless fragment that owns the platform permission requests and their results.
     */
    public static class RequestFragment extends android.app.Fragment {

        private final SparseArray<PendingRequest> pending = new SparseArray<>();
        private int nextCode = 1;

        Observable<Permission> ask(String[] all, String[] missing) {
            PendingRequest request = new PendingRequest(all);
            int code = nextCode++ & 0xff;
            pending.put(code, request);
            requestPermissions(missing, code);
            return request.answers;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PendingRequest request = pending.get(requestCode);
            if (request == null) {
                return;
            }
            pending.remove(requestCode);
            Activity host = getActivity();
            for (String permission : request.all) {
                boolean granted = host != null
                        && ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (permissions[i].equals(permission)) {
                        granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                boolean rationale = !granted && host != null
                        && host.shouldShowRequestPermissionRationale(permission);
                request.answers.onNext(new Permission(permission, granted, rationale));
            }
            request.answers.onComplete();
        }
    }

    private static final class PendingRequest {

        final String[] all;
        final PublishSubject<Permission> answers = PublishSubject.create();

        PendingRequest(String[] all) {
            this.all = all;
        }
    }
}
