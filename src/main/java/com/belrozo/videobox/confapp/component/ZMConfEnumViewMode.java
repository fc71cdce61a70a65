/*
 * Conference view modes; only a silent view mode exists so far.
 */
package com.belrozo.videobox.confapp.component;

public enum ZMConfEnumViewMode {
    SILENT_VIEW
}
