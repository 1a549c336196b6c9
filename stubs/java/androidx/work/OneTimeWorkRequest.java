// Stand-in for WorkManager's OneTimeWorkRequest: a worker class, its input and an id.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class OneTimeWorkRequest {
    private final UUID id = UUID.randomUUID();
    final Class<? extends Worker> workerClass;
    final Data inputData;
    final Set<String> tags;

    private OneTimeWorkRequest(Class<? extends Worker> workerClass, Data inputData, Set<String> tags) {
        this.workerClass = workerClass;
        this.inputData = inputData;
        this.tags = tags;
    }

    public static OneTimeWorkRequest from(Class<? extends Worker> workerClass) {
        return new Builder(workerClass).build();
    }

    public UUID getId() {
        return id;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private Data inputData = Data.EMPTY;
        private final Set<String> tags = new HashSet<>();

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        /** Tags serve to cancel work by tag. */
        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData, tags);
        }
    }
}
