/*
 * A frame layout that recognizes quick taps on itself, publishes them on clickedSubject, and hands
 * every touch event to an ancestor. ACTION_DOWN records the offset between the view and the finger
 * and a start time; ACTION_UP turns those into a tap when the finger stayed close, lifted quickly,
 * and no tap was emitted recently.
 */
package com.aa.swipe.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class AdContainer extends FrameLayout {

    public static final String TAG = AdContainer.class.getName();
    public final PublishSubject<Pair<Float, Float>> clickedSubject = PublishSubject.create();

    public float dX, dY;

    public long lastClick;
    public long startTime;

    public static final int CLICK_DISTANCE_THRESHOLD = 22;

    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Observable<Pair<Float, Float>> getClickedObservable() {
        return clickedSubject;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Timber.tag(TAG).e("touchEvent: " + event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dX = getX() - event.getRawX();
                dY = getY() - event.getRawY();
                startTime = new Date().getTime();

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                double dTime = new Date().getTime() - startTime;
                double dSinceLast = new Date().getTime() - lastClick;

                // newX/newY are the view position plus how far the finger moved since ACTION_DOWN:
                // with the view at (0,0), a down at raw (100,200) and an up at (110,205) give
                // (10,5), a distance of about 11.2.
                float newX = (event.getRawX() + dX);
                float newY = (event.getRawY() + dY);
                double fromStart = Math.sqrt(((newX * newX) + (newY * newY)));

                // lastClick starts at 0, so the first tap that passes the distance and 500 ms
                // checks also passes the 400 ms spacing check.
                if (fromStart < CLICK_DISTANCE_THRESHOLD && dTime < 500 && dSinceLast > 400) {

                    lastClick = new Date().getTime();

                    Pair<Float, Float> click = new Pair<>(newX, newY);
                    clickedSubject.onNext(click);

                }
                break;
            default:
                break;
        }

        // The same event goes to the view three parents up, and that view's result is returned, so
        // it decides whether the gesture counts as consumed.
        return ((ViewGroup) this.getParent().getParent().getParent()).onTouchEvent(event);
    }
}
