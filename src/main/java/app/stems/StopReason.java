package app.stems;

/** Why a recording stopped. */
public enum StopReason {
    /**
     * The declaration order fixes ordinal(). Add new reasons at the end to keep existing ordinals.
     */
    USER,
    UNPLUGGED,
    ROUTE_CHANGED,
    SILENCED,
    READ_ERROR,
    BACKGROUND,
    MAX_LENGTH,
    DISK_FULL,
    RECOVERED
}
