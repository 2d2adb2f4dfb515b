/*
 * Describes one audio input: its id, kind, name, supported rates and channel counts, and a new
 * flag. withNew copies a record with only that flag replaced.
 */
package app.stems;

import java.util.List;

public record AudioInputInfo(
        int id, InputKind kind, String name,
        List rates, List channelCounts, boolean isNew) {
    public static AudioInputInfo withNew(AudioInputInfo info, boolean flag) {
        return new AudioInputInfo(info.id, info.kind, info.name, info.rates, info.channelCounts, flag);
    }

    /**
     * Leaves out id, so two inputs with the same kind and name share a key, for example
     * "BUILTIN_MIC|Mic".
     */
    public String key() {
        return kind.name() + "|" + name;
    }

    /**
     * Mixes all six components with the factor 31, in declaration order.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + kind.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + rates.hashCode();
        result = result * 31 + channelCounts.hashCode();
        return result * 31 + Boolean.hashCode(isNew);
    }

    @Override
    public String toString() {
        return "InputInfo(id=" + id + ", kind=" + kind + ", name=" + name + ", rates=" + rates
                + ", channelCounts=" + channelCounts + ", isNew=" + isNew + ")";
    }
}
