/*
 * Holds UploadFusionTask entries in a file-backed Tape queue so pending uploads outlive the
 * process, and starts UploadFusionTaskService whenever work is queued. One instance is built
 * lazily and shared through getInstance. Tasks are converted with a GsonConverter over a default
 * Gson and kept in FILENAME under the app's files directory.
 */
package com.dalmelia.firstpage.cache.tape;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.base.exception.QueueFileCreateFiledException;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.TaskQueue;

import java.io.File;
import java.io.IOException;

public class UploadFusionTaskQuene extends TaskQueue<UploadFusionTask> {
    private final Context context;
    public static final String FILENAME = "upload_fusion_task_queue";
    private static UploadFusionTaskQuene queue;

    private UploadFusionTaskQuene(ObjectQueue<UploadFusionTask> delegate, Context context) {
        super(delegate);
        this.context = context;
        // Entries left in the file from an earlier run start the service as soon as the queue is
        // built.
        if (size() > 0) {
            startService();
        }

    }

    /**
     * A failure to open the queue file is rethrown as an unchecked QueueFileCreateFiledException,
     * so getInstance callers get no checked exception.
     */
    private static UploadFusionTaskQuene create(Context context, Gson gson) {
        GsonConverter<UploadFusionTask> converter = new GsonConverter<>(gson, UploadFusionTask.class);
        File queueFile = new File(context.getFilesDir(), FILENAME);

        FileObjectQueue<UploadFusionTask> queue;
        try {
            queue = new FileObjectQueue<>(queueFile, converter);
        } catch (IOException e) {
            throw new QueueFileCreateFiledException("Unable to create file queue.", e);
        }
        return new UploadFusionTaskQuene(queue, context);
    }

    /**
     * Built on first call with the context from UIUtils; the second null check inside the lock
     * stops two threads from each creating a queue.
     */
    public static UploadFusionTaskQuene getInstance() {
        if (queue == null) {
            synchronized (UploadFusionTaskQuene.class) {
                if (queue == null) {
                    queue = UploadFusionTaskQuene.create(UIUtils.getContext(), new GsonBuilder().create());
                }
            }
        }
        return queue;
    }

    private void startService() {
        context.startService(new Intent(context, UploadFusionTaskService.class));
    }

    @Override
    public void add(UploadFusionTask entry) {
        super.add(entry);
        // The service is started on every add, even when it may already be running.
        startService();
    }

    @Override
    public void remove() {
        // Removing from an empty queue does nothing instead of reaching the Tape delegate.
        if (size() > 0) {
            super.remove();
        }
    }

    public void reset(){
        // Empties the open queue, which also clears its backing file; the singleton stays as it
        // is.
        while (size() > 0) {
            super.remove();
        }
    }
}
