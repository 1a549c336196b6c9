// Stand-in for WorkManager's Worker: subclasses take (Context, WorkerParameters) and do their work in doWork().
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters parameters;

    public Worker(Context context, WorkerParameters workerParams) {
        this.context = context;
        this.parameters = workerParams;
    }

    /** Runs on a background thread. */
    public abstract Result doWork();

    public final Data getInputData() {
        return parameters.inputData;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public static final class Result {
        final boolean succeeded;
        final Data outputData;

        private Result(boolean succeeded, Data outputData) {
            this.succeeded = succeeded;
            this.outputData = outputData;
        }

        public static Result success() {
            return new Result(true, Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Result(true, outputData);
        }

        public static Result failure() {
            return new Result(false, Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Result(false, outputData);
        }
    }
}
