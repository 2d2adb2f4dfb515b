/*
 * Kinds of audio input source, from built-in and USB to hidden.
 */
package app.stems;

public enum InputKind {BUILTIN_MIC, USB_DEVICE, USB_HEADSET, LINE_IN, WIRED_HEADSET, BLUETOOTH, HIDDEN}
