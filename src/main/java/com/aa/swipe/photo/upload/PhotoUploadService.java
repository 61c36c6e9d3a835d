package com.aa.swipe.photo.upload;

import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;

import com.aa.swipe.model.Image;

import com.aa.swipe.analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventBuilder;
import swipe.app.core.photo.upload.ExternalUploadTask;
import swipe.app.core.photo.upload.UploadStatus;
import swipe.app.core.photo.upload.UploadTask;
import com.aa.swipe.core.SwipeApplication;
import com.aa.swipe.network.retrofit.ApiResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Uploads queued photos one at a time and reports every result through a subject shared by all
 * subscribers.
 */
public class PhotoUploadService extends Service {

    public static final String TAG = "PhotoUploadService";

    public static final String EXTRA_PRIMARY_PHOTO_UPLOAD = "extraPrimaryPhotoUpload";
    public static final String EXTRA_PHOTO_SOURCE = "extraPhotoSource";
    public static final String EXTRA_EXTERNAL_URLS = "extraPhotoUrls";
    public static final String EXTRA_PHOTO_CROP = "extraPhotoCrop";
    public static final String EXTRA_FB_USER_ID = "extraFbUserId";
    public static final String EXTRA_PHOTO_ROTATION = "extraPhotoRotation";
    public static final int PHOTO_SOURCE_EXTERNAL = 2;

    /**
     * Milliseconds. A task running longer than this is purged the next time status is requested.
     */
    public static final long UPLOAD_TIMELIMIT = 60 * 1000; // 60 Seconds


    // Variables
    public List<UploadTask> mUploadQueue = new ArrayList<>();
    public UploadTask mCurrentTask = null;
    /**
     * Shared by every task. onError terminates a subject, so each error replaces it with a fresh
     * one for later results; getUploadCompleteObservable() subscribes to the current one.
     */
    public PublishSubject<Image> mImageUploadCompleteSubject;


    public PhotoUploadService() {
        mImageUploadCompleteSubject = PublishSubject.create();
    }



    /*
                        Task Management
     */

    /**
     * Adds a task to the list of tasks to complete.
     * Starts the uploader.
     *
     * @param task The task to add to the queue.
     */
    public final synchronized void enqueueTask(UploadTask task) {
        // If a task is already running, the new one just waits in the queue.
        mUploadQueue.add(task);
        processNextTask();
    }


    /**
     * Handles an upload error.
     *
     * @param error The error.
     */
    public final synchronized void handleUploadError(Throwable error) {
        Analytics.getInstance().track(new AnalyticsEventBuilder().setEvent(AnalyticsEvent.PHOTO_UPLOAD_FAILED).build());
        Timber.tag(TAG).e(error, "uploadError ");
        mImageUploadCompleteSubject.onError(error);
        mImageUploadCompleteSubject = PublishSubject.create();

        finishCurrentTask();
    }


    /**
     * Returns if there are ready uploads or not.
     *
     * @return If there are uploads that may be processed. This may include queued uploads.
     */
    public synchronized boolean hasUploadableTask() {
        boolean uploadableTask = false;

        // Only external tasks with a URL count; any other task type never makes this true.
        if (mUploadQueue != null && mUploadQueue.size() > 0) {
            for (UploadTask task : mUploadQueue) {
                if (task instanceof ExternalUploadTask) {

                    if (((ExternalUploadTask) task).getUrl() != null) uploadableTask = true;
                }
            }
        }

        return uploadableTask;
    }


    /**
     * Process the next upload task.
     */
    public final synchronized void processNextTask() {
        // Check for if the task queue is empty.  If so, stop the service.
        if (mCurrentTask == null && mUploadQueue.size() == 0) {
            stopService();
        }
        // There's a task not in process that also has a task in the queue.
        else if (mCurrentTask == null && mUploadQueue.size() > 0) {
            // The running task stays at index 0 until finishCurrentTask removes it, so the queue
            // size always includes the upload in progress.
            mCurrentTask = mUploadQueue.get(0);

            // This start time is what purgeStuckTasks measures against.
            mCurrentTask.setStartTime(new Date().getTime());

            mCurrentTask.upload(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(this::onUploadFinished, this::handleUploadError);
        }
    }


    /**
     * Check for purge condition where stuck tasks should be removed.
     */
    public final synchronized void purgeStuckTasks() {
        if (mCurrentTask != null) {
            // A start time of 0 or less is treated as unset and never purged. Example: a task
            // started at 1,000,000 ms is purged once now passes 1,060,000.
            long start = mCurrentTask.getStartTime();
            long now = new Date().getTime();

            Timber.tag(TAG).e("purgeStuckTasks " + start + " - " + now);

            // If a valid start time and if now is after start + timelimit
            if (start > 0 && (start + UPLOAD_TIMELIMIT) < now) {
                Timber.tag(TAG).e("purging");

                mImageUploadCompleteSubject.onError(new Exception("Upload Timeout"));
                mImageUploadCompleteSubject = PublishSubject.create();
                finishCurrentTask();
            }
        }
    }


    /**
     * Stops itself; the photoUploadService.
     */
    public final void stopService() {
        Timber.tag(TAG).d("Service Stopping!", new Object[0]);
        stopSelf();
    }


    /**
     * Performs the clean up upon upload completetion or failure.
     */
    public final synchronized void finishCurrentTask() {
        // Precondition: a task is current. Clearing mCurrentTask before processNextTask lets the
        // next queued task start, and an empty queue stops the service.
        mCurrentTask.cancel();
        deleteStaleFiles();
        Timber.tag(TAG).e("uploadComplete before: " + mUploadQueue.size());
        mUploadQueue.remove(mCurrentTask);
        Timber.tag(TAG).e("uploadComplete after: " + mUploadQueue.size());
        mCurrentTask = null;
        processNextTask();
    }


    /**
     * Removes any stale image upload files.
     */
    public final void deleteStaleFiles() {

        // Every file in the app's files directory is considered, not only upload files.
        File dir = SwipeApplication.getInstance().getFilesDir();
        long now = new Date().getTime();

        // Delete files that have not been modified for ten minutes
        File[] files = dir.listFiles();

        for (int i = 0; i < files.length; i++) {
            String fName = files[i].getName();

            // 600000 ms is ten minutes, so a file last modified at 1,000,000 is deleted once now
            // passes 1,600,000.
            if ((files[i].lastModified() + 600000L) < now) {
                boolean deleted = files[i].delete();
                Timber.tag(TAG).e("Vacuum Deleted? " + deleted + " - " + fName);
            }
            else Timber.tag(TAG).e("Vacuum Not Stale " + fName);
        }

    }


    /*
                            Upload Listener
     */

    /**
     * Called when an upload task finishes successfully or with an error
     *
     * @param response The server response.
     */
    public final synchronized void onUploadFinished(ApiResponse<Image> response) {
        Timber.tag(TAG).e("uploadFinished " + response.isSuccessful());
        // Both outcomes end in finishCurrentTask, so a failed response still advances the queue.
        if (response.isSuccessful()) {
            Analytics.getInstance().track(new AnalyticsEventBuilder().setEvent(AnalyticsEvent.PHOTO_UPLOADED).build());
            mImageUploadCompleteSubject.onNext(response.getData());
        }
        else {
            Analytics.getInstance().track(new AnalyticsEventBuilder().setEvent(AnalyticsEvent.PHOTO_UPLOAD_FAILED).build());
            mImageUploadCompleteSubject.onError(new Exception(response.getErrorMessage()));
            mImageUploadCompleteSubject = PublishSubject.create();
        }

        finishCurrentTask();
    }


    /*
                Observable
     */

    /**
     * The observable for upload completion.
     * @return Observable that lists the images uploaded.
     */
    public Observable<Image> getUploadCompleteObservable() {
        return Observable.defer(() -> mImageUploadCompleteSubject);
    }


    /*
                    Service Implementation boilerplate
     */
    public class LocalBinder extends Binder {
        public PhotoUploadService getService() {
            return PhotoUploadService.this;
        }
    }

    public final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Get the corresponding extras
        String primaryUpload = intent.getExtras().getString(EXTRA_PRIMARY_PHOTO_UPLOAD);
        // getInt returns 0 when the extra is absent, so photoSource is never null and a missing
        // source is not treated as external.
        Integer photoSource = intent.getExtras().getInt(EXTRA_PHOTO_SOURCE);


        // Intent to upload external photos
        if (photoSource != null && photoSource == PHOTO_SOURCE_EXTERNAL) {
            String[] photoUrls = intent.getExtras().getStringArray(EXTRA_EXTERNAL_URLS);
            Rect rect = intent.getExtras().getParcelable(EXTRA_PHOTO_CROP);
            String fbId = intent.getExtras().getString((EXTRA_FB_USER_ID));
            // Likewise a missing rotation becomes 0.
            Integer rotation = intent.getExtras().getInt(EXTRA_PHOTO_ROTATION);

            // Add tasks
            if (photoUrls != null && photoUrls.length > 0) {

                for (String url : photoUrls) {

                    // Each URL gets its own task, all sharing the same crop, rotation, user id and
                    // primary flag.
                    ExternalUploadTask task = new ExternalUploadTask(url, rect, rotation, fbId, primaryUpload);
                    // Add to tasks
                    enqueueTask(task);
                }
            }
        }

        // The system does not recreate the service after killing it, so queued tasks are lost
        // then.
        return START_NOT_STICKY;
    }

    public synchronized UploadStatus getCurrentStatus() {

        Timber.tag(TAG).e("getCurrentStatus before: " + mUploadQueue.size());
        // Purging first keeps a timed-out task out of the reported size.
        purgeStuckTasks();
        Timber.tag(TAG).e("getCurrentStatus after: " + mUploadQueue.size());
        return new UploadStatus(mUploadQueue.size());
    }


}
