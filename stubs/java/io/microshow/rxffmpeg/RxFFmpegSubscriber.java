// Stand-in for the RxFFmpeg library (not served by Maven Central here): only the members this app
// calls. Turns the stream of RxFFmpegInvoke.runCommandRxJava into the four callbacks; dispose()
// before the end stops the work and reports onCancel.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<long[]>, Disposable {

    private Subscription subscription;
    private boolean ended;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onSubscribe(Subscription s) {
        subscription = s;
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(long[] progress) {
        onProgress((int) progress[0], progress[1]);
    }

    @Override
    public final void onError(Throwable t) {
        ended = true;
        onError(t.getMessage());
    }

    @Override
    public final void onComplete() {
        ended = true;
        onFinish();
    }

    @Override
    public void dispose() {
        if (!ended && subscription != null) {
            ended = true;
            subscription.cancel();
            onCancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return ended;
    }
}
