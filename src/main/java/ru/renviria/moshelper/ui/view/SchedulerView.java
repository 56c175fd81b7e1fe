/*
 * An invisible view that runs a Runnable every mDelay milliseconds for as long as it is attached
 * to a window. All instances share one background thread. The first run after attaching happens on
 * the attaching thread, and later runs happen on the shared thread. A generation counter ends each
 * chain of ticks on detach.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerView extends View implements Runnable {
    /**
     * Static, so ticks from every SchedulerView queue on one thread, and a slow runnable delays
     * the others.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private final AtomicBoolean mIsAttached = new AtomicBoolean(false);
    /**
     * Incremented on each detach; a tick whose captured value no longer matches stops
     * rescheduling, so a quick detach and reattach leaves only the new chain running.
     */
    private final AtomicInteger mGeneration = new AtomicInteger(0);
    private int mDelay = 100;
    private Runnable mRunnable = null;

    public SchedulerView(Context context) {
        super(context);
    }

    public SchedulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SchedulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mIsAttached.set(true);

        // Starts the chain at once, running the runnable one time on the thread that attached the
        // view.
        run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mIsAttached.set(false);
        mGeneration.incrementAndGet();
    }

    @Override
    public void run() {
        // Each call made while attached starts another chain with the current generation.
        tick(mGeneration.get());
    }

    private void tick(int generation) {
        if (mIsAttached.get() && mGeneration.get() == generation) {
            if (mRunnable != null) {
                mRunnable.run();
            }

            // Reads mDelay each time it schedules, so a new delay takes effect from the next tick.
            EXECUTOR.schedule(() -> tick(generation), mDelay, TimeUnit.MILLISECONDS);
        }

    }

    public void setDelay(int delay) {
        mDelay = delay;
    }

    public void setRunnable(Runnable r) {
        mRunnable = r;
    }

    /**
     * Data binding adapter for a "delay" attribute, in milliseconds.
     */
    @BindingAdapter("delay")
    public static void setDelay(@NonNull SchedulerView view, int delay) {
        view.setDelay(delay);
    }

    @BindingAdapter("runnable")
    public static void setRunnable(@NonNull SchedulerView view, Runnable runnable) {
        view.setRunnable(runnable);
    }
}
