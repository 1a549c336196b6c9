// Stand-in for WorkManager's WorkerParameters: what a worker is given besides its Context.
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
