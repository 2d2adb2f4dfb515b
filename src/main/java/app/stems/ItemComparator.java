/*
 * One comparator picks its rule from sortKey: 0 compares JobInfo by created, 1 compares Take by
 * created, and any other value compares File by name.
 */
package app.stems;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Jobs and takes in descending order of creation, files by name.
public final class ItemComparator implements Comparator {
    public final int sortKey;

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Cases 0 and 1 pass obj2 first, so larger created values sort first. For jobs created at
        // 5 and 9, the 9 job comes first. The default case compares names in ascending order.
        // compareValues treats null as smaller than any value.
        switch (this.sortKey) {
            case 0:
                JobInfo jobInfo = (JobInfo) obj2;
                JobInfo jobInfo2 = (JobInfo) obj;
                return ComparisonsKt.compareValues(jobInfo.created, jobInfo2.created);
            case 1:
                Take take = (Take) obj2;
                Take take2 = (Take) obj;
                return ComparisonsKt.compareValues(take.created, take2.created);
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                return ComparisonsKt.compareValues(file.getName(), file2.getName());
        }
    }
}
