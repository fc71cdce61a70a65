// Stand-in for the meeting SDK's audio controller; only its microphone error type is used.
package us.zoom.sdk;

public interface InMeetingAudioController {

    enum MobileRTCMicrophoneError {
        MICROPHONE_MUTED,
        NO_MICROPHONE
    }
}
