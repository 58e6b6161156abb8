package com.dalmelia.firstpage.upload2.image;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.cache.tape.GsonConverter;
import com.dalmelia.firstpage.upload2.OttoBus;
import com.dalmelia.firstpage.upload2.bean.ImageUploadQueueSizeEvent;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.TaskQueue;

import java.io.File;
import java.io.IOException;

/**
 * File-backed queue of image uploads, drained by ImageUploadTaskService.
 */
public class ImageUploadTaskQueue extends TaskQueue<ImageUploadTask> {
    public static final String FILENAME = "image_upload_task_queue";
    private static ImageUploadTaskQueue instance;
    private final Context context;

    private ImageUploadTaskQueue(ObjectQueue<ImageUploadTask> delegate, Context context) {
        super(delegate);
        this.context = context;
        if (size() > 0) {
            startService();
        }
    }

    public static ImageUploadTaskQueue getInstance() {
        if (instance == null) {
            synchronized (ImageUploadTaskQueue.class) {
                if (instance == null) {
                    Context context = UIUtils.getContext();
                    GsonConverter<ImageUploadTask> converter = new GsonConverter<>(new Gson(), ImageUploadTask.class);
                    try {
                        instance = new ImageUploadTaskQueue(
                                new FileObjectQueue<>(new File(context.getFilesDir(), FILENAME), converter), context);
                    } catch (IOException e) {
                        throw new RuntimeException("Unable to create file queue.", e);
                    }
                }
            }
        }
        return instance;
    }

    private void startService() {
        context.startService(new Intent(context, ImageUploadTaskService.class));
    }

    @Override
    public void add(ImageUploadTask entry) {
        super.add(entry);
        startService();
    }

    @Override
    public void remove() {
        if (size() > 0) {
            super.remove();
            OttoBus.getInstance().post(new ImageUploadQueueSizeEvent(size()));
        }
    }
}
