/*
 * Abstract DisposableObserver that adds onSuccess and onFailing string callbacks and leaves the
 * stream callbacks empty for subclasses to override.
 */
package cpt.com.mvp.observer;

import io.reactivex.observers.DisposableObserver;

public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(String string);
    public abstract void onFailing(String string);

    @Override
    public void onNext(T responseBody) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
