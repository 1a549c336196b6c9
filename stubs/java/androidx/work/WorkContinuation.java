// Stand-in for WorkManager's WorkContinuation: a chain of requests, run in order once enqueued.
package androidx.work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkContinuation {
    private final WorkManager manager;
    private final List<OneTimeWorkRequest> chain;

    WorkContinuation(WorkManager manager, OneTimeWorkRequest first) {
        this(manager, Collections.singletonList(first));
    }

    private WorkContinuation(WorkManager manager, List<OneTimeWorkRequest> chain) {
        this.manager = manager;
        this.chain = chain;
    }

    public WorkContinuation then(OneTimeWorkRequest request) {
        List<OneTimeWorkRequest> longer = new ArrayList<>(chain);
        longer.add(request);
        return new WorkContinuation(manager, longer);
    }

    public void enqueue() {
        manager.enqueue(chain);
    }
}
