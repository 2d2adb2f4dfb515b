/*
 * Immutable value describing one archive entry by its name, size and directory flag, with
 * equality, hashing and text form built from all three fields.
 */
package app.quaralor;

import java.util.Objects;

public final class ArchiveEntry {
    public final String name;
    public final int size;
    public final boolean isDir;

    public ArchiveEntry(String name, int size, boolean isDir) {
        this.name = name;
        this.size = size;
        this.isDir = isDir;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArchiveEntry)) {
            return false;
        }
        ArchiveEntry other = (ArchiveEntry) o;
        // Entries are equal only when all three fields match; names compare through
        // Objects.equals, so two null names count as equal here.
        return Objects.equals(name, other.name) && size == other.size && isDir == other.isDir;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null name, unlike equals; the fields are folded with the multiply-by-31
        // scheme, so equal entries always hash alike.
        int result = name.hashCode();
        result = result * 31 + Integer.hashCode(size);
        result = result * 31 + Boolean.hashCode(isDir);
        return result;
    }

    @Override
    public final String toString() {
        return "Entry(name=" + name + ", size=" + size + ", isDir=" + isDir + ")";
    }
}
