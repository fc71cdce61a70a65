// Stand-in for the meeting engine's signed-in user profile; the meeting layer only checks that there is one.
package com.belrozo.videobox.ptapp;

public final class PTUserProfile {
}
