/*
 * Each observer is wrapped so that it runs only while a set value is pending. setValue raises the
 * flag, and the first wrapped observer to see the value clears it. An observer that subscribes
 * again, which LiveData hands the latest value, therefore gets nothing.
 */
package ch.srg.identity.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value set once, to one observer, and not again on re-subscription.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True from setValue until one wrapped observer has consumed the value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
