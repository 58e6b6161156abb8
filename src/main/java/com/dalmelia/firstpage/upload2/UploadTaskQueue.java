/*
 * Keeps upload tasks in a Tape file queue under the app's files directory, converted with Gson, so
 * pending uploads survive a restart. One instance is shared through getInstance; adding a task
 * starts MediaUploadTaskService, and removing one posts the new size on the Otto bus.
 */
package com.dalmelia.firstpage.upload2;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.cache.tape.GsonConverter;
import com.dalmelia.firstpage.upload2.bean.UploadQueueSizeEvent;
import com.dalmelia.firstpage.upload2.tasks.MediaUploadTask;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.squareup.otto.Bus;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.TaskQueue;

import java.io.File;
import java.io.IOException;

/**
 * 文件队列
 */
public class UploadTaskQueue extends TaskQueue<MediaUploadTask> {
	public static final String FILENAME = "upload_task_queue";
	private static UploadTaskQueue instance;
	private final Context context;
	private final Bus bus;

	private UploadTaskQueue(ObjectQueue<MediaUploadTask> delegate, Context context, Bus bus) {
		super(delegate);
		this.context = context;
		this.bus = bus;
		bus.register(this);
		// Tasks left on disk from an earlier run start the service as soon as the queue is
		// created.
		if (size() > 0) {
			startService();
		}
	}

	    /**
     * Create a file-based Gson backed {@link ObjectQueue} backed entity queue.
     */
    private static UploadTaskQueue create(Context context, Gson gson, Bus bus) {
        GsonConverter<MediaUploadTask> converter = new GsonConverter<>(gson, MediaUploadTask.class);
        File folder = new File(context.getFilesDir(), FILENAME);
         FileObjectQueue<MediaUploadTask> fileQueue;
        try {
            fileQueue = new FileObjectQueue<>(folder, converter);
        } catch (IOException e) {
            // An IOException while opening the queue file becomes an unchecked exception, so
            // getInstance throws rather than returning null.
            throw new RuntimeException("Unable to create file queue.", e);
        }
        return new UploadTaskQueue(fileQueue, context, bus);
    }

    public static UploadTaskQueue getInstance() {
    	if (instance == null) {
    		synchronized (UploadTaskQueue.class) {
    			if (instance == null) {
    				GsonBuilder builder = new GsonBuilder();
    				// Lets Gson write NaN and infinite floating-point values instead of throwing
    				// on them.
    				builder.serializeSpecialFloatingPointValues();
    				instance = create(UIUtils.getContext(), builder.create(), OttoBus.getInstance());
    			}
    		}
    	}
    	return instance;
    }

	private void startService() {
		Intent intent = new Intent(context, MediaUploadTaskService.class);
		context.startService(intent);
	}

	public void continueUpload() {
		// Drops the head task and starts the service so the next one runs.
		remove();
		startService();
	}

	public UploadQueueSizeEvent produceSizeChanged() {
		return new UploadQueueSizeEvent(size());
	}

	@Override
	public void remove() {
		super.remove();
		bus.post(produceSizeChanged());
	}

	@Override
	public void add(MediaUploadTask entry) {
		super.add(entry);
		// Starting an already running service just delivers another start command, which
		// executeNext ignores while a task is running.
		startService();
	}
}
