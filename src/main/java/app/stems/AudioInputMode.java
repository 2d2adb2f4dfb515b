/*
 * Three modes an audio input can be captured in.
 */
package app.stems;

public enum AudioInputMode {UNPROCESSED, VOICE_RECOGNITION, MIC}
