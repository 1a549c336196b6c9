// Stand-in for WorkManager (androidx.work, 1.0 form): runs each chain's workers in order on a background thread and posts every state to the request's LiveData.
package androidx.work;

import android.app.ActivityThread;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManager {
    private static final WorkManager INSTANCE = new WorkManager();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<UUID, WorkInfo.State> states = new HashMap<>();
    private final Map<UUID, Set<String>> tags = new HashMap<>();
    private final Map<UUID, MutableLiveData<WorkInfo>> liveData = new HashMap<>();

    public static WorkManager getInstance() {
        return INSTANCE;
    }

    public WorkContinuation beginWith(OneTimeWorkRequest request) {
        return new WorkContinuation(this, request);
    }

    public synchronized LiveData<WorkInfo> getWorkInfoByIdLiveData(UUID id) {
        MutableLiveData<WorkInfo> data = liveData.get(id);
        if (data == null) {
            data = new MutableLiveData<>();
            liveData.put(id, data);
        }
        return data;
    }

    /** Every request not finished yet ends CANCELLED; a worker already running finishes unheard. */
    public synchronized void cancelAllWork() {
        for (UUID id : states.keySet()) {
            update(id, WorkInfo.State.CANCELLED, Data.EMPTY);
        }
    }

    /** Like cancelAllWork, for the requests with this tag. */
    public synchronized void cancelAllWorkByTag(String tag) {
        for (UUID id : states.keySet()) {
            if (tags.get(id).contains(tag)) {
                update(id, WorkInfo.State.CANCELLED, Data.EMPTY);
            }
        }
    }

    /** A failed (or throwing) worker fails the rest of its chain; a cancelled request stops it. */
    void enqueue(final List<OneTimeWorkRequest> chain) {
        // Workers get the application of the moment (each Robolectric test has its own).
        final Context context = ActivityThread.currentApplication();
        for (OneTimeWorkRequest request : chain) {
            synchronized (this) {
                tags.put(request.getId(), request.tags);
            }
            update(request.getId(), WorkInfo.State.ENQUEUED, Data.EMPTY);
        }
        executor.execute(() -> {
            boolean failed = false;
            for (OneTimeWorkRequest request : chain) {
                if (failed) {
                    update(request.getId(), WorkInfo.State.FAILED, Data.EMPTY);
                } else if (update(request.getId(), WorkInfo.State.RUNNING, Data.EMPTY)) {
                    Worker.Result result;
                    try {
                        result = newWorker(request, context).doWork();
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = Worker.Result.failure();
                    }
                    failed = !result.succeeded;
                    update(request.getId(), failed ? WorkInfo.State.FAILED : WorkInfo.State.SUCCEEDED, result.outputData);
                } else {
                    return;
                }
            }
        });
    }

    private static Worker newWorker(OneTimeWorkRequest request, Context context) throws Exception {
        Constructor<? extends Worker> constructor =
                request.workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
        constructor.setAccessible(true);
        return constructor.newInstance(context, new WorkerParameters(request.inputData));
    }

    // A finished request keeps its state: false then.
    private synchronized boolean update(UUID id, WorkInfo.State state, Data output) {
        WorkInfo.State current = states.get(id);
        if (current != null && current.isFinished()) {
            return false;
        }
        states.put(id, state);
        ((MutableLiveData<WorkInfo>) getWorkInfoByIdLiveData(id)).postValue(new WorkInfo(state, output));
        return true;
    }
}
