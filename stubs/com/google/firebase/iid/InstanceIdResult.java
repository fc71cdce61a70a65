// Stand-in for the push instance id's result: the id and the token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
