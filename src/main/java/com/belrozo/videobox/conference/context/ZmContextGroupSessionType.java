/*
 * Group types for session attachment; MAIN is passed to onAttach and addCommands.
 */
package com.belrozo.videobox.conference.context;

/**
 * The group a session is attached in.
 */
public enum ZmContextGroupSessionType {
    MAIN
}
